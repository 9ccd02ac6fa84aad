/*
 * Slimmer row model in which the raw product is held as a ProductDto.Product in data. The nested
 * Product keeps only a few extra fields: first flag, times, alarm state, program name, state and
 * alarm count. As in ProductModel, every nested holder is created eagerly, while data starts null.
 */
package com.elsatec.livehomeshopping.models;

import com.elsatec.livehomeshopping.http.dto.ProductDto;

public class ProductV2Model {
    public int viewType;
    public int dayIndex;
    public ProductDto.Product data;

    public Product product = new Product();
    public static class Product {
        public boolean isFirst;
        public long startAt;
        public long endAt;
        public boolean alarmed;
        public String programName;
        public int state;
        public String alarmCount;
    }

    public Date date = new Date();
    public static class Date {
        public long dateTime;
        public String description;
        public String stickyDescription;
        public String time;
    }

    public More more = new More();
    public static class More {
        public String label;
        public boolean toggle;
        public String hiddenProductsKey;
        public int hiddenProductCnt;
    }

    public Label label = new Label();
    public static class Label {
        public String title;
        public String image;
    }

    public Header header = new Header();
    public static class Header {
        public String bannerImage;
        public String bannerUri;
    }
}
