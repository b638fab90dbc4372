/*
 * An immutable value holder: the constructor sets each field once, and each getter returns it as
 * given. There are no checks, so null or empty strings pass through unchanged.
 */
package data;

/** One winner row: name, city, picture link and prize text. */
public final class PrizeItem {
    private final String name;
    private final String city;
    private final String imageUrl;
    private final String prize;

    public PrizeItem(String name, String city, String imageUrl, String prize) {
        this.name = name;
        this.city = city;
        this.imageUrl = imageUrl;
        this.prize = prize;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrize() {
        return prize;
    }
}
