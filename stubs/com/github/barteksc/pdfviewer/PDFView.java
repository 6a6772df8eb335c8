/*
 * Stand-in for the PDF viewer library's PDFView, which is not served here; a renderer is not
 * rebuilt. It opens the named asset as the library would, so a missing one fails, and keeps which
 * document it loaded. It draws nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private String loadedAsset;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** The asset that the last load() opened, or null. */
    public String getLoadedAsset() {
        return loadedAsset;
    }

    public class Configurator {
        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * This opens the asset at once and throws if it is missing; the library loads in the
         * background and reports failures to its error listener.
         */
        public void load() {
            try (InputStream document = getContext().getAssets().open(assetName)) {
                loadedAsset = assetName;
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open asset " + assetName, e);
            }
        }
    }
}
