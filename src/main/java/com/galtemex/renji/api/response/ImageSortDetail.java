/*
 * Image with its pick position; sorting a list of them by that index restores the order the images
 * were chosen in.
 */
package com.galtemex.renji.api.response;

//带序号的上传图片，上传完成后按index恢复选择时的顺序
public class ImageSortDetail extends ImageDetail implements Comparable<ImageSortDetail> {

    private int index;//选择时的位置

    public ImageSortDetail(String description, String url, int index) {
        super(description, url);
        this.index = index;
    }

    @Override
    public int compareTo(ImageSortDetail o) {
        // Ascending by index, so 0 sorts before 2, and Integer.compare cannot overflow the way a
        // subtraction might.
        return Integer.compare(index, o.index);
    }
}
