package com.fenlarel.alexsoftpmamobile;

// SKELETON: printing issue fills this in.
public abstract class EscPosPrinterSize {
}
