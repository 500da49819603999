package com.dralefen.salesman.qwj.utils;

import java.io.Serializable;
import java.util.Map;

/**
 * Wraps a request map so it can travel in an Intent's extras. The map's values must be
 * Serializable themselves.
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
