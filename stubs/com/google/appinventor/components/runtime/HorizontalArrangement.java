/*
 * Lays components out side by side in a horizontal LinearLayout that its own container shows,
 * mapping alignment codes to gravity.
 */
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the component runtime's HorizontalArrangement: a row that shows its components side by
 * side.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;

    public HorizontalArrangement(ComponentContainer container) {
        super(container);
        this.layout = new LinearLayout(this.form);
        this.layout.setOrientation(LinearLayout.HORIZONTAL);
        container.$add(this);
    }

    @Override
    public View getView() {
        return this.layout;
    }

    @Override
    public Form $form() {
        return this.form;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        this.layout.addView(component.getView());
    }

    public void AlignHorizontal(int alignment) {
        this.layout.setHorizontalGravity(Form.HORIZONTAL_GRAVITY[alignment]);
    }

    /**
     * 1 top, 2 center, 3 bottom.
     */
    public void AlignVertical(int alignment) {
        this.layout.setVerticalGravity(new int[] {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[alignment]);
    }
}
