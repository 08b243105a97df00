package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Switch;

/**
 * Stand-in for the component runtime's SwitchToggle: an on/off switch showing TextOn or TextOff. A tap
 * raises Clicked with the new checked state.
 */
public class SwitchToggle extends AndroidViewComponent {
    private static final Typeface[] TYPEFACES = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE};

    private final Switch view;
    private boolean bold;
    private int typeface;

    public SwitchToggle(ComponentContainer container) {
        super(container);
        this.view = new Switch(this.form);
        this.view.setShowText(true);
        this.view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Clicked", this.view.isChecked()));
        container.$add(this);
    }

    @Override
    public View getView() {
        return this.view;
    }

    public void Checked(boolean checked) {
        this.view.setChecked(checked);
    }

    public void FontBold(boolean bold) {
        this.bold = bold;
        applyFont();
    }

    /**
     * 0 default, 1 sans serif, 2 serif, 3 monospace.
     */
    public void FontTypeface(int typeface) {
        this.typeface = typeface;
        applyFont();
    }

    public void TextOff(String text) {
        this.view.setTextOff(text);
    }

    public void TextOn(String text) {
        this.view.setTextOn(text);
    }

    public void TextSize(float size) {
        this.view.setTextSize(size);
    }

    private void applyFont() {
        this.view.setTypeface(Typeface.create(TYPEFACES[this.typeface], this.bold ? Typeface.BOLD : Typeface.NORMAL));
    }
}
