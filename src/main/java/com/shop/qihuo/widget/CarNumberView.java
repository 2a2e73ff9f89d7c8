/*
 * A View subclass that adds no drawing or behavior and offers only the constructor used for XML
 * inflation.
 */
package com.shop.qihuo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CarNumberView extends View {

    public CarNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
