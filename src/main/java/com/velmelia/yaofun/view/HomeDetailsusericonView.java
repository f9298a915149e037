/*
 * Success and failure callbacks for two separate requests, one returning a HomeDetailsusericonBean
 * and one returning a GroupUserersimgBean; each failure carries only a message string.
 */
package com.velmelia.yaofun.view;

import com.velmelia.yaofun.base.BaseView;
import com.velmelia.yaofun.bean.GroupUserersimgBean;
import com.velmelia.yaofun.bean.HomeDetailsusericonBean;

public interface HomeDetailsusericonView extends BaseView {

   void onSuccessHomeDetailsusericons(HomeDetailsusericonBean data);
   void onFailHomeDetailsusericon(String msg);
   void onSuccessUsergroupuserallnormal(GroupUserersimgBean data);
    void onFailUsergroupuserallnormal(String msg);
}
