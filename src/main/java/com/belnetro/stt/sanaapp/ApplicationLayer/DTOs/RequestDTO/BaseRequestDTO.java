/*
 * Base for request objects, each of which renders its own fields as a String-to-String map through
 * getMap.
 */
package com.belnetro.stt.sanaapp.ApplicationLayer.DTOs.RequestDTO;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequestDTO {

    HashMap<String, Object> mDTOHashMap = new HashMap<>();

    public abstract Map<String, String> getMap();

}
