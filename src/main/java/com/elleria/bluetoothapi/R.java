package com.elleria.bluetoothapi;

public final class R {
}
