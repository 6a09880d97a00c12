/*
 * Records a click's type, key and position in public fields. The constructor accepts any int as
 * the type; LONG_CLICK (1) and CLICK (2) are the defined values.
 */
package com.pelratra.duplicatephotocleaner.events;

public class ItemClickEvent {
    public static final int LONG_CLICK = 1;
    public static final int CLICK = 2;

    public int clickKey;
    public int clickPos;
    public int clickType;

    public ItemClickEvent(int clickType, int clickKey, int clickPos) {
        this.clickKey = clickKey;
        this.clickPos = clickPos;
        this.clickType = clickType;
    }
}
