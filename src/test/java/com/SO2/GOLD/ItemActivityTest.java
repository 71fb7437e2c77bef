/*
 * Robolectric tests for ItemActivity that build it from an Intent with or without extras. They
 * then check the two text views and the image view. `start` registers Picasso's provider and runs
 * the activity through setup. The first test writes a real PNG and waits for Picasso to swap out
 * the placeholder. The second checks the empty-extras fallback and its error log.
 */
package com.SO2.GOLD;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ItemActivityTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static ItemActivity start(Intent intent) {
        // Picasso gets its context through this provider, so it must be registered before setup
        // asks Picasso to load the image.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.SO2.GOLD.com.squareup.picasso");
        return Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class);
    }

    @Test
    public void showsTheItemFromItsExtras() throws Exception {
        File image = folder.newFile("item.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 3x5 image has unequal sides, so the later width and height checks prove this
            // file's bitmap replaced the placeholder.
            Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ItemActivity activity = start(intent().putExtra("header", "Gold bar")
                .putExtra("body_text", "Pure gold").putExtra("img_url", Uri.fromFile(image).toString()));

        assertEquals("Gold bar", activity.headerView.getText().toString());
        assertEquals("Pure gold", activity.bodyView.getText().toString());
        Drawable placeholder = activity.imageView.getDrawable();
        assertEquals(R.drawable.user_placeholder, shadowOf(placeholder).getCreatedFromResId());
        // Picasso decodes off the main thread and posts the result to the main looper. This loop
        // sleeps and drains that looper up to 50 times until the drawable changes.
        for (int i = 0; i < 50 && activity.imageView.getDrawable() == placeholder; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        Bitmap shown = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
        assertEquals(3, shown.getWidth());
        assertEquals(5, shown.getHeight());
    }

    @Test
    public void missingExtrasLeaveEmptyTextAndThePlaceholder() {
        ItemActivity activity = start(intent());

        assertEquals("", activity.headerView.getText().toString());
        assertEquals("", activity.bodyView.getText().toString());
        assertEquals(R.drawable.user_placeholder, shadowOf(activity.imageView.getDrawable()).getCreatedFromResId());
        // The tag's trailing space and the message's leading space must match the activity's log
        // call exactly. Here the missing img_url extra shows up as " null".
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("img_url ").get(0);
        assertEquals(Log.ERROR, logged.type);
        assertEquals(" null", logged.msg);
    }
}
