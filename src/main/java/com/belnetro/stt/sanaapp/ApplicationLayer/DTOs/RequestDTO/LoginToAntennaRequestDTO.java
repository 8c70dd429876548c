/*
 * Holds the two credentials for the antenna login and exposes them as the username and password
 * keys of the posted form. A null field is skipped, just as in LoginRequestDTO.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO;

import java.util.HashMap;
import java.util.Map;

public class LoginToAntennaRequestDTO extends BaseRequestDTO {

    private String username;
    private String password;

    /**
     * Sets both credentials in one call. A null argument means that key is missing from getMap's
     * result.
     */
    public static LoginToAntennaRequestDTO create(String username, String password) {

        LoginToAntennaRequestDTO loginToAntennaRequestDTO = new LoginToAntennaRequestDTO();
        loginToAntennaRequestDTO.setUsername(username);
        loginToAntennaRequestDTO.setPassword(password);

        return loginToAntennaRequestDTO;
    }

    @Override
    public Map<String, String> getMap() {

        // Built fresh on each call. An instance with neither field set yields an empty map.
        Map<String, String> map = new HashMap<>();

        // Null fields are left out of the posted form.
        if (getUsername() != null) {
            map.put("username", getUsername());
        }
        if (getPassword() != null) {
            map.put("password", getPassword());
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
}
