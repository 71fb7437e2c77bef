/*
 * Checks that each view model's LiveData already holds its text when first observed. `observed`
 * records every delivered value and renders the list.
 */
package com.SO2.GOLD.self.ui;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.SO2.GOLD.self.ui.gallery.GalleryViewModel;
import com.SO2.GOLD.self.ui.slideshow.SlideshowViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewModelTextTest {

    @Test
    public void observersReceiveTheTextAtOnce() {
        ViewModelProvider provider =
                new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory());

        assertEquals("[This is gallery fragment]", observed(provider.get(GalleryViewModel.class).getText()));
        assertEquals("[This is slideshow fragment]", observed(provider.get(SlideshowViewModel.class).getText()));
    }

    private static String observed(LiveData<String> text) {
        List<String> seen = new ArrayList<>();
        // `observeForever` delivers the current value at once, so a set value yields a
        // single-element list. For example, "x" renders as "[x]".
        text.observeForever(seen::add);
        return seen.toString();
    }
}
