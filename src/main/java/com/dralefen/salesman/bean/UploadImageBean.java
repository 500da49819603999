package com.dralefen.salesman.bean;

/**
 * An uploaded image as the ApiService server answers it: path is the stored image's address.
 */
public class UploadImageBean {
    private String path;

    public String getPath() {
        return path;
    }
}
