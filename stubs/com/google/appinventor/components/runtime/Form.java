package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for the component runtime's Form: the Activity that a screen is. When Android creates it,
 * it shows an empty column, lets the screen define its components, and then raises its own
 * Initialize event.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    /**
     * The form created last, which the runtime takes as the current form.
     */
    private static Form activeForm;
    /**
     * The gravity of each horizontal alignment: 1 left, 2 right, 3 center.
     */
    static final int[] HORIZONTAL_GRAVITY = {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL};

    private LinearLayout root;
    private String appId;
    private String appName;
    private int primaryColor;
    private String receiveSharedText;
    private boolean showOptionsMenu;
    private int titleBarFontTypeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        this.root = new LinearLayout(this);
        this.root.setOrientation(LinearLayout.VERTICAL);
        setContentView(this.root);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    /**
     * Creates the screen's components, binds its handlers and registers its events.
     */
    public abstract void $define();

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        this.root.addView(component.getView());
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    /**
     * Calls the component's Initialize method, for a component that has one.
     */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // This component needs no initializing.
        }
    }

    /**
     * Raises the form's PermissionDenied event for a call of component that lacked permission.
     */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    public void AlignHorizontal(int alignment) {
        this.root.setHorizontalGravity(HORIZONTAL_GRAVITY[alignment]);
    }

    public void AppId(String appId) {
        this.appId = appId;
    }

    public void AppName(String appName) {
        this.appName = appName;
    }

    public void PrimaryColor(int color) {
        this.primaryColor = color;
    }

    /**
     * The color of the status bar.
     */
    public void PrimaryColorDark(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void ReceiveSharedText(String receiveSharedText) {
        this.receiveSharedText = receiveSharedText;
    }

    /**
     * Puts the form's column in a scroll view, or takes it out of one.
     */
    public void Scrollable(boolean scrollable) {
        ((ViewGroup) this.root.getParent()).removeView(this.root);
        if (scrollable) {
            ScrollView scroller = new ScrollView(this);
            scroller.addView(this.root);
            setContentView(scroller);
        } else {
            setContentView(this.root);
        }
    }

    public void ShowOptionsMenu(boolean showOptionsMenu) {
        this.showOptionsMenu = showOptionsMenu;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleBarFontTypeface(int typeface) {
        this.titleBarFontTypeface = typeface;
    }
}
