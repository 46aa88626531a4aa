package com.dorrorio.qillq.bean;

import java.util.List;

/**
 * One page of a music category.
 */
public class MusicListBean {
    private List<MusicBean> list;
    private boolean isLastPage;

    public List<MusicBean> getList() { return list; }
    public boolean isLastPage() { return isLastPage; }
}
