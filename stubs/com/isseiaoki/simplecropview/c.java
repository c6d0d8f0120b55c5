// Stand-in for SimpleCropView's CropMode (com.isseiaoki:simplecropview, not on Maven Central).
package com.isseiaoki.simplecropview;

public enum c {
    SQUARE
}
