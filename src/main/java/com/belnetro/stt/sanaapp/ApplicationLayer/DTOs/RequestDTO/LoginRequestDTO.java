/*
 * Carries the login form's username, password and language and turns them into the key-value map
 * that getMap returns for the posted form. Set the fields through create or the setters before
 * calling getMap.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO;

import java.util.HashMap;
import java.util.Map;

public class LoginRequestDTO extends BaseRequestDTO {

    private String username;
    private String password;
    private String lang;

    /**
     * Sets all three fields through the setters in one call. Any argument may be null, and getMap
     * then leaves that key out.
     */
    public static LoginRequestDTO create(String username, String password, String lang) {

        LoginRequestDTO loginRequestDTO = new LoginRequestDTO();
        loginRequestDTO.setUsername(username);
        loginRequestDTO.setPassword(password);
        loginRequestDTO.setLang(lang);

        return loginRequestDTO;
    }

    @Override
    public Map<String, String> getMap() {

        // A new HashMap on each call, so a caller can change the result without touching the DTO.
        // Key order is not fixed.
        Map<String, String> map = new HashMap<>();

        // Null fields are left out of the posted form.
        if (getUsername() != null) {
            map.put("username", getUsername());
        }
        if (getPassword() != null) {
            map.put("password", getPassword());
        }
        if (getLang() != null) {
            map.put("lang", getLang());
        }

        return map;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
