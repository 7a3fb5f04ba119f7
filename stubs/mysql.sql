-- Stand-in for the company's MySQL server (employee keys in <prefix>bd.plapuestos, receivables in CXC.scxcmov01), loaded as root by stubs/start.sh.
-- Idempotent: run it again and the same databases, user, grants and rows are back.
-- Test schema: GlobalValues Esquema2 "demo_cxc" -> prefix "demo_" -> demo_bd.plapuestos.
-- Linux MariaDB names are case-sensitive: the app connects to database "cxc" (and to Esquema2) but
-- its queries name "CXC" and "demo_bd", so every one of those databases exists; the tables live
-- where the queries look for them.
CREATE DATABASE IF NOT EXISTS demo_cxc;
CREATE DATABASE IF NOT EXISTS demo_bd;
CREATE DATABASE IF NOT EXISTS cxc;
CREATE DATABASE IF NOT EXISTS CXC;

CREATE TABLE IF NOT EXISTS demo_bd.plapuestos (
    NOMBRE varchar(60) NOT NULL PRIMARY KEY,
    PUESTO varchar(30),
    nivel varchar(5),
    BioTrack varchar(120),
    eq varchar(60),
    Fecha date,
    Hora time
);

-- The key is concat(mid(BioTrack,2,1), mid(BioTrack,5,2), mid(BioTrack,10,1) unless '/', mid(BioTrack,78)):
-- CAJERO DOS -> 5678, VENDEDOR UNO -> 12390; the LICENCIA row (key 5678 too) is never a login.
REPLACE INTO demo_bd.plapuestos (NOMBRE, PUESTO, nivel, BioTrack, eq, Fecha, Hora) VALUES
    ('CAJERO DOS', 'CAJERO', '2', CONCAT('n5xx67xxx/', REPEAT('.', 67), '8'), NULL, NULL, NULL),
    ('VENDEDOR UNO', 'VENDEDOR', '1', CONCAT('m1xx23xxx9', REPEAT('.', 67), '0'), NULL, NULL, NULL),
    ('EQUIPO DEMO', 'LICENCIA', '9', CONCAT('n5xx67xxx/', REPEAT('.', 67), '8'), NULL, NULL, NULL);

CREATE TABLE IF NOT EXISTS CXC.scxcmov01 (
    CODTRAN varchar(4) NOT NULL,
    NUMDOC varchar(20) NOT NULL,
    ctaclien varchar(12) NOT NULL,
    FECHA date,
    monto decimal(12,2) NOT NULL DEFAULT 0,
    montoo decimal(12,2) NOT NULL DEFAULT 0,
    montop decimal(12,2) NOT NULL DEFAULT 0,
    PRIMARY KEY (CODTRAN, NUMDOC)
);

-- Client 00123: three open invoices (balances 100.00, 50.00, and 20.00 after a debit note and a
-- partial payment), one paid, one receipt.
-- Client 00456: only a paid invoice.
REPLACE INTO CXC.scxcmov01 (CODTRAN, NUMDOC, ctaclien, FECHA, monto, montoo, montop) VALUES
    ('FA', '1001', '00123', '2025-01-10', 100.00, 0, 0),
    ('FA', '1002', '00123', '2025-02-15', 80.00, 0, 30.00),
    ('FA', '1003', '00123', '2025-03-01', 60.00, 0, 60.00),
    ('FA', '1005', '00123', '2025-03-10', 100.00, 10.00, 90.00),
    ('RC', '1004', '00123', '2025-03-02', 60.00, 0, 0),
    ('FA', '2001', '00456', '2025-01-20', 45.00, 0, 45.00);

-- The app's own user (ConexionMysql.USUARIO / CLAVE), over TCP from this machine.
CREATE OR REPLACE USER 'pmamovil'@'localhost' IDENTIFIED BY 'Sacce#Movil25';
CREATE OR REPLACE USER 'pmamovil'@'127.0.0.1' IDENTIFIED BY 'Sacce#Movil25';
GRANT SELECT ON demo_cxc.* TO 'pmamovil'@'localhost', 'pmamovil'@'127.0.0.1';
GRANT SELECT ON cxc.* TO 'pmamovil'@'localhost', 'pmamovil'@'127.0.0.1';
GRANT SELECT ON CXC.* TO 'pmamovil'@'localhost', 'pmamovil'@'127.0.0.1';
GRANT SELECT, UPDATE ON demo_bd.plapuestos TO 'pmamovil'@'localhost', 'pmamovil'@'127.0.0.1';
