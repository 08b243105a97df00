package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the component runtime's Image: shows a picture from the app's assets.
 */
public class Image extends AndroidViewComponent {
    private final ImageView view;
    private String picture = "";

    public Image(ComponentContainer container) {
        super(container);
        this.view = new ImageView(this.form);
        container.$add(this);
    }

    @Override
    public View getView() {
        return this.view;
    }

    /**
     * The asset file name of the picture shown, such as speaker.png.
     */
    public String Picture() {
        return this.picture;
    }

    public void Picture(String picture) throws IOException {
        try (InputStream in = this.form.getAssets().open(picture)) {
            this.view.setImageDrawable(Drawable.createFromStream(in, picture));
        }
        this.picture = picture;
    }
}
