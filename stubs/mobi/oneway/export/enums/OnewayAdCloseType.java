// Stand-in for the oneway ad SDK (mobi.oneway.export): no network; loads succeed and callbacks run on the main thread.
package mobi.oneway.export.enums;

public enum OnewayAdCloseType {
    ERROR, COMPLETED, SKIPPED
}
