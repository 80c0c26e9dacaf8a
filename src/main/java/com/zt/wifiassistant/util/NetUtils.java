/*
 * Reads this device's identity on the network. It gets the wlan0 MAC address and the first
 * non-loopback IPv4 address by walking NetworkInterface, and takes the device name from Build.
 * Both network lookups catch every exception, print it and return "", so callers receive an empty
 * string rather than an error.
 */
package com.zt.wifiassistant.util;

import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * This device's own address on the local network.
 */
public final class NetUtils {

    private NetUtils() {
    }

    /** MAC address of the wlan0 interface, "" when it can't be read. */
    public static String getMacAddress() {
        try {
            // Only an interface named wlan0, in any letter case, is read, and the method returns
            // inside the loop at the first match.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Each byte is printed as two lowercase hex digits, taken unsigned, and the
                    // bytes are joined by colons: bytes 0x0A and 0xFF give "0a:ff".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** First IPv4 address that is not loopback, "" when there is none. */
    public static String getIpAddressString() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // The first match in the order the system lists interfaces and addresses wins,
                    // whatever interface it is on; IPv6 addresses are skipped.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** Maker and model of this device. */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // This avoids writing the maker twice when the model already begins with it (maker "Foo"
        // and model "Foo 1" give "Foo 1"); the check is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return model;
        }
        return manufacturer + " " + model;
    }
}
