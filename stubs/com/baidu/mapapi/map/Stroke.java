// Stand-in for the Baidu map SDK's Stroke (not served by any registry here): an outline width in
// pixels and an ARGB colour.
package com.baidu.mapapi.map;

public final class Stroke {
    final int strokeWidth;
    final int color;

    public Stroke(int strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}
