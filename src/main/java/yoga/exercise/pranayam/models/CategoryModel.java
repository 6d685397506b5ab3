/*
 * Holds a category's id, name, image and pose array, all set only by the constructor. Nothing is
 * checked, so any field may be null. The getters return what was passed in.
 */
package yoga.exercise.pranayam.models;

import org.json.JSONArray;

/**
 * One category and the poses in it. The array is kept by reference, not copied.
 */
public class CategoryModel {

    private String categoryId;
    private String categoryName;
    private String categoryImage;
    private JSONArray categoryArray;

    public CategoryModel(String categoryId, String categoryName, String categoryImage, JSONArray categoryArray) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryImage = categoryImage;
        this.categoryArray = categoryArray;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public JSONArray getCategoryArray() {
        return categoryArray;
    }
}
