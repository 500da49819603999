package com.dralefen.salesman.bean;

/**
 * One uploaded image as the CRM server answers it: url is the stored image's address, image and pic
 * the values some forms send back with it.
 */
public class CrmUploadImageBean {
    private String url;
    private String image;
    private String pic;

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getPic() {
        return pic;
    }
}
