/*
 * Shows one item's detail screen. It reads a header, body text and image URL from the extras of
 * the intent that started it, and puts the two texts into text views. Picasso loads the image into
 * the image view, and all three values are logged.
 */
package com.SO2.GOLD;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public class ItemActivity extends AppCompatActivity {

    TextView headerView;
    TextView bodyView;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item);
        headerView = findViewById(R.id.heading);
        bodyView = findViewById(R.id.description);
        imageView = findViewById(R.id.imageview);


        // Any extra that is absent from the intent comes back as null.
        Intent intent = getIntent();
        String header = intent.getStringExtra("header");
        String body_text = intent.getStringExtra("body_text");
        String img_url = intent.getStringExtra("img_url");

        headerView.setText(header);
        bodyView.setText(body_text);

        // The placeholder drawable stays in the image view until the download finishes.
        Picasso.get()
                .load(img_url)
                .placeholder(R.drawable.user_placeholder)
                .into(imageView);

        Log.e("header "," " + header );
        Log.e("body_text "," "+ body_text );
        Log.e("img_url "," "+ img_url );
    }


}
