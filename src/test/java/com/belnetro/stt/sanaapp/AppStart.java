package com.belnetro.stt.sanaapp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portal.SubscriberPortal;

/**
 * Not a test: the app's start (mvn -q -Pstart test). Starts the portal stand-in on 127.0.0.1,
 * opens LoginActivity under Robolectric with the server URL field set to the stand-in's address,
 * and prints the texts that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        SubscriberPortal portal = new SubscriberPortal();
        portal.start(0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.url)).setText(portal.baseUrl());
        System.out.println("Portal stand-in: " + portal.baseUrl());
        print(login.getWindow().getDecorView());
        portal.stop();
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
