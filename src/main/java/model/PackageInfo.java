package model;

/**
 * One premium plan as the premium screen lists it; id picks the product through
 * ProductIds.getProductId.
 */
public class PackageInfo {
    private final String title;
    private final String price;
    private final String description;
    private final int id;

    public PackageInfo(String title, String price, String description, int id) {
        this.title = title;
        this.price = price;
        this.description = description;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }
}
