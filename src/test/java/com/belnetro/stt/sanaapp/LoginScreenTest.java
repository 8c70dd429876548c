package com.belnetro.stt.sanaapp;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.belnetro.stt.sanaapp.InfrastructureLayer.Urls;
import com.belnetro.stt.sanaapp.PresentationLayer.Activities.LoginActivity;

import org.junit.Test;

public class LoginScreenTest extends PortalTestBase {

    @Test
    public void startShowsTheLoginForm() {
        LoginActivity activity = start(LoginActivity.class);
        assertEquals(Urls.BASE_URL, ((EditText) activity.findViewById(R.id.url)).getText().toString());
        assertEquals("", ((EditText) activity.findViewById(R.id.username)).getText().toString());
    }
}
