package com.dorrorio.qillq.bean;

import java.io.Serializable;

/**
 * One track of the music catalogue: id, title, singer, cover URL and stream URL.
 */
public class MusicBean implements Serializable {
    private String id;
    private String muTitle;
    private String signer;
    private String muImg;
    private String muUrl;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getMuTitle() { return muTitle; }
    public void setMuTitle(String muTitle) { this.muTitle = muTitle; }
    public String getSigner() { return signer; }
    public String getMuImg() { return muImg; }
    public String getMuUrl() { return muUrl; }
    public void setMuUrl(String muUrl) { this.muUrl = muUrl; }
}
