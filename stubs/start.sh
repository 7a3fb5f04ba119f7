#!/usr/bin/env bash
# Starts the stand-ins the app's jobs talk to, on this machine (idempotent):
#  - a certificate for every host in stubs/hosts, and a truststore the test JVM is given (stubs/run/)
#  - CompanyServer.java: the company web servers and the Directions call, on :80 and :443
#  - MariaDB (Debian's) as the company MySQL, loaded with stubs/mysql.sql
set -euo pipefail
cd "$(dirname "$0")"
RUN=run
mkdir -p $RUN/data/actualizaciones
if [ ! -f $RUN/truststore.p12 ]; then
  san=$(awk '!/^#/ && NF == 2 {printf "%sdns:%s", sep, $2; sep=","}' hosts)
  keytool -genkeypair -alias company -keyalg RSA -keysize 2048 -validity 3650 -dname CN=company.example \
    -ext "SAN=$san" -storetype PKCS12 -keystore $RUN/company.p12 -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias company -keystore $RUN/company.p12 -storepass changeit -file $RUN/company.cer >/dev/null 2>&1
  keytool -importcert -noprompt -alias company -file $RUN/company.cer -storetype PKCS12 \
    -keystore $RUN/truststore.p12 -storepass changeit >/dev/null 2>&1
fi
# the update file Actualizador downloads: a package of the app's manifest and resources
[ -f $RUN/data/actualizaciones/alexsoftpmamobile.apk ] || \
  jar cf $RUN/data/actualizaciones/alexsoftpmamobile.apk -C ../src/main AndroidManifest.xml -C ../src/main res

up() { (exec 3<>/dev/tcp/127.0.0.1/$1) 2>/dev/null; }
if ! up 443; then
  nohup java CompanyServer.java $RUN/data 80 443 $RUN/company.p12 changeit > $RUN/server.log 2>&1 &
  for _ in $(seq 60); do up 443 && break; sleep 0.5; done
  up 443 || { cat $RUN/server.log; echo "start.sh: CompanyServer did not start" >&2; exit 1; }
fi

if ! mysqladmin ping >/dev/null 2>&1; then
  service mariadb start >/dev/null 2>&1 || (nohup mysqld_safe > $RUN/mariadb.log 2>&1 &)
  for _ in $(seq 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 0.5; done
fi
if [ -f mysql.sql ]; then mysql -uroot < mysql.sql; fi
echo "start.sh: company server on :80/:443, MariaDB on :3306"
