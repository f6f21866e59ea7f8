package com.zalnovan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cart row: a product, its quantity and the row's totals in riyals and dollars. Rows are equal
 * when their ids are, so an edited row sent back by the server replaces the one shown.
 */
public class Cart {
    @Expose
    @SerializedName("id")
    private long id;
    @Expose
    @SerializedName("product")
    private Product product;
    @Expose
    @SerializedName("quantity")
    private int quantity;
    @Expose
    @SerializedName("total_price_riyal")
    private double totalPriceRiyal;
    /**
     * The key must match the server's spelling exactly.
     */
    @Expose
    @SerializedName("total_price_dolar")
    private double totalPriceDolar;

    public long getId() {
        return id;
    }

    public Product getProduct() {
        return product;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getTotalPriceRiyal() {
        return totalPriceRiyal;
    }

    public double getTotalPriceDolar() {
        return totalPriceDolar;
    }

    @Override
    public boolean equals(Object o) {
        // Equality uses only the id, so an edited row with a new quantity still matches the shown
        // one.
        return o instanceof Cart && ((Cart) o).id == id;
    }

    @Override
    public int hashCode() {
        // Hashed on the id alone, to agree with equals.
        return Long.hashCode(id);
    }
}
