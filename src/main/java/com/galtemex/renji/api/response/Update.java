/*
 * Update notice: the version, the download address read through geturl, the title, and the change
 * lines as Layer entries, each holding one content string; layer is null when not filled.
 */
package com.galtemex.renji.api.response;

import java.util.List;

//版本更新信息
public class Update {

    private String version;//版本号
    private String url;//下载地址
    private String title;//标题
    private List<Layer> layer;//更新内容

    public String getVersion() {
        return version;
    }

    public String geturl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public List<Layer> getLayer() {
        return layer;
    }

    public static class Layer {
        private String content;//内容

        public String getContent() {
            return content;
        }
    }
}
