package com.solvelor.sportlibrary.Model;

/**
 * 常用网址 (an entry of wap/h5_url), e.g. the customer-service page: name and url.
 */
public class CommonUrlEntity {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
