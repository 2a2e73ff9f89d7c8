/*
 * Stand-in for the smarttop address picker's selector, which no registry serves: only its listener
 * types are used; BottomDialog does the picking.
 */
package com.smarttop.library.widget;

public class AddressSelector {

    public interface OnDialogCloseListener {
        void dialogclose();
    }

    public interface onSelectorAreaPositionListener {
        void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition);
    }
}
