/*
 * Editor for writing a new article in a group or changing an existing one, with a title of up to
 * 40 characters, a body and a grid of up to nine pictures. mData holds the grid: type-0 entries
 * are pictures, and a trailing type-1 entry is the add tile, present while fewer than nine
 * pictures exist. The album launchers, the delete handler, both setMData overloads, save and
 * submit all read that layout. Picked images go to the presenter for upload, and save keeps an
 * unfinished draft as JSON under "save_article_des". submit posts the fields through the
 * presenter's write or edit call.
 */
package com.velmelia.yaofun.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.WriteDiscussImageAdapter;
import com.velmelia.yaofun.bean.ArticleDesBean;
import com.velmelia.yaofun.bean.PicEntity;
import com.velmelia.yaofun.bean.SaveArticleBean;
import com.velmelia.yaofun.core.KeyBoardUtils;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.GalleryUtil;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.pop.ArticleNumPop;
import com.velmelia.yaofun.pop.ArticleSacePop;
import com.velmelia.yaofun.presenter.WriteDiscussPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WriteDiscussActivity extends BasicActivity<WriteDiscussPresenter> {
    @BindView(R.id.recycle)
    RecyclerView recyclerView;
    private WriteDiscussImageAdapter picAdapter;
    /**
     * Grid entries, at most nine: pictures first, then the add tile unless nine pictures fill the
     * grid. A size of 1 means there is no picture yet.
     */
    private List<PicEntity> mData;
    @BindView(R.id.edit_title)
    EditText editTextTitle;
    @BindView(R.id.edit_des)
    EditText editTextDes;
    @BindView(R.id.text_num)
    TextView text_num;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.rela_info)
    RelativeLayout rela_info;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Non-null only when the screen was opened with an article to edit. submit uses it to choose
     * between editArticle and writeArticle.
     */
    private ArticleDesBean articleDesBean;//编辑的文章
    /**
     * Group id from the "data" extra. When it is set, the screen writes a new article and restores
     * any saved draft.
     */
    private String  id;
    @BindView(R.id.linear_bottom)
    LinearLayout  linear_bottoml;



    @Override
    protected void initPresenter() {
        mPresenter = new WriteDiscussPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_discuss;
    }

    @Override
    protected void initView() {
        // The same "data" extra is read twice: as a String here, and as an ArticleDesBean below
        // when this is empty. A Bundle returns null from getStringExtra when the stored value is
        // not a String.
        id=getIntent().getStringExtra("data");
        mData =new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        picAdapter = new WriteDiscussImageAdapter(null,this);
        recyclerView.setAdapter(picAdapter);

        // The list starts with only the add tile so the album can be opened before any picture
        // exists. Both setMData overloads rely on that tile being the last entry.
        PicEntity picEntity=new PicEntity();
        picEntity.setType(1);
        mData.add(picEntity);
        picAdapter.setNewData(mData);


        if (TextUtils.isEmpty(id)){
            articleDesBean=(ArticleDesBean) getIntent().getSerializableExtra("data");
        }else {
            Gson gson=new Gson();
            // A draft written by save() is restored only when opening with a group id. An empty
            // stored string, which dis() writes on discard, means there is no draft.
            if (!TextUtils.isEmpty(spUtils.get("save_article_des"))){
                SaveArticleBean saveArticleBean=gson.fromJson(spUtils.get("save_article_des"),SaveArticleBean.class);
                editTextTitle.setText(saveArticleBean.getTitle());
                editTextDes.setText(saveArticleBean.getContent());
                if (saveArticleBean.getUrls()!=null&&saveArticleBean.getUrls().size()>0){
                    setMData( saveArticleBean.getUrls());
                }

            }
        }


        // Opening an existing article fills the fields from it and moves each cursor to the end.
        // media_list must be non-null here because its size is read directly.
        if(articleDesBean!=null){
            editTextTitle.setText(articleDesBean.title);
            editTextDes.setText(articleDesBean.content);
            editTextTitle.setSelection(articleDesBean.title.length());
            editTextDes.setSelection(articleDesBean.content.length());
            if(articleDesBean.media_list.size()>0){
                setMData(articleDesBean.getMedia_list());
            }

        }

        // Touching the scroll area hides the keyboard. Returning false lets the scroll view still
        // handle the touch.
        scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager inputMethodManager= (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if(inputMethodManager!=null){
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
                }
                return false;
            }
        });



    }

    @Override
    protected void initListener() {
        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add tile opens the album. Example: three pictures plus the tile gives
                // size 4, so up to 9-(4-1)=6 more may be picked.
                if(picAdapter.getData().get(position).getType()!=0){
                    GalleryUtil.showAlbum(WriteDiscussActivity.this, (9-(mData.size()-1)),"");
                }
            }
        });
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the tapped entry's index in the grid, and that entry is removed from
                // mData.
                mData.remove(position);
                // Only a full grid lacks the tile. If nine pictures lose one, eight remain with
                // index 7 a picture, so the tile is appended again to make nine entries; in any
                // other case the tile is still present.
                if(mData.size()==8&&picAdapter.getData().get(7).getType()==0){
                    PicEntity picEntity=new PicEntity();
                    picEntity.setType(1);
                    mData.add(picEntity);
                }
                picAdapter.notifyDataSetChanged();
            }
        });

        editTextDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers recheck whether publishing is enabled and update the shared
                // counter for the field being edited. The body shows a bare count, and the title
                // shows a count out of 40.
                publicStatus();
                  text_num.setText(editTextDes.getText().toString().length()+"");
            }
        });
        editTextTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                   publicStatus();
                    text_num.setText(editTextTitle.getText().toString().length()+"/40");
            }
        });
        // Gaining focus switches the shared counter to the field just entered, so the counter
        // follows the focused field.
        editTextDes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                  if(b){
                      text_num.setText(editTextDes.getText().toString().length()+"");
                  }
            }
        });
        editTextTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    text_num.setText(editTextTitle.getText().toString().length()+"/40");
                }
            }
        });


    }
    /**
     * Publishing is enabled only when both the trimmed title and the trimmed body are non-empty;
     * whitespace-only input counts as empty. Otherwise right_text gets the grey background and
     * rela_info is not clickable; when both are filled it turns red and clickable.
     */
    private void publicStatus(){
        if(TextUtils.isEmpty(editTextTitle.getText().toString().trim())||TextUtils.isEmpty(editTextDes.getText().toString().trim())){
             right_text.setBackgroundResource(R.drawable.yuangary5);
             rela_info.setClickable(false);
        }else {
            right_text.setBackgroundResource(R.drawable.yuanred5);
            rela_info.setClickable(true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            // Picked images are passed on by their compressed paths, in selection order, for the
            // presenter to upload.
            if(requestCode == PictureConfig.CHOOSE_REQUEST){

                List<String> list = new ArrayList<>();
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for(LocalMedia media:selectList){
                    list.add(media.getCompressPath());
                }
                mPresenter.upImages(list);

            }



        }
    }
    public void setMData(String cupUrl) {
        // Replace the trailing "add" entry with the new picture, then re-append it while there is room
        mData.remove(mData.size()-1);
        PicEntity picEntity=new PicEntity();
        picEntity.setType(0);
        picEntity.setUrl(cupUrl);
        picEntity.setCupUrl(cupUrl);
        mData.add(picEntity);
        // Example: eight pictures plus the tile is nine entries. Dropping the tile and adding one
        // picture gives nine pictures, so no tile is added back.
        if (mData.size() < 9) {
            PicEntity picEntity2=new PicEntity();
            picEntity2.setType(1);
            mData.add(picEntity2);
        }
        picAdapter.notifyDataSetChanged();
    }
    /**
     * Adds several pictures at once, as initView does when restoring a draft or an article's
     * media. Example: with only the tile (size 1) and three URLs, the tile is removed and three
     * pictures are added; since 3 < 9 the tile returns, giving size 4.
     */
    public void setMData(List<String> url) {
        mData.remove(mData.size()-1);
        for(int i=0;i<url.size();i++){
            PicEntity picEntity=new PicEntity();
            picEntity.setType(0);
            picEntity.setUrl(url.get(i));
            picEntity.setCupUrl(url.get(i));
            mData.add(picEntity);
        }

        if (mData.size() < 9) {
            PicEntity picEntity2=new PicEntity();
            picEntity2.setType(1);
            mData.add(picEntity2);
        }
        picAdapter.notifyDataSetChanged();
    }


    @OnClick({
            R.id.edit_des
    })
    public void edit_des(){

    }
    @OnClick({
            R.id.edit_title
    })
    public void edit_title(){

    }
    @OnClick({
            R.id.linear_down
    })
    public void linear_down(){
           KeyBoardUtils.closeKeyBoard(editTextTitle,this); //隐藏键盘
           KeyBoardUtils.closeKeyBoard(editTextDes,this);
    }
    @OnClick({
            R.id.linear_image
    })
    public void linear_image(){
        // With nine entries, index 8 is either the tile, meaning eight pictures and 9-8=1 free
        // slot, or a ninth picture, in which case the limit toast is shown instead of the album.
        if(mData.size()>=9){
            if(mData.get(8).getType()==1){
                GalleryUtil.showAlbum(WriteDiscussActivity.this, (9-(mData.size()-1)),"");
            }else {
                ToastUtil.showShort("最多只能上传9张图");
            }
        }else {
            GalleryUtil.showAlbum(WriteDiscussActivity.this, (9-(mData.size()-1)),"");
        }
    }
    @OnClick({
            R.id.rela_back
    })
    public void rela_back(){
        save();

    }

    /**
     * Decides how leaving the screen works. With no title, no body and only the tile, the screen
     * closes at once. Otherwise ArticleSacePop asks: onClick stores the draft and dis clears it,
     * and both then close the screen.
     */
    public void save(){
        final String title= editTextTitle.getText().toString().trim();
        final  String content=editTextDes.getText().toString().trim();
        if(TextUtils.isEmpty(title)&&TextUtils.isEmpty(content)&&mData.size()==1){
            finish();
        }else {
            ArticleSacePop.init(WriteDiscussActivity.this, new ArticleSacePop.onClickListener() {
                @Override
                public void onClick() {
                    SaveArticleBean saveArticleBean=new SaveArticleBean();
                    if(!TextUtils.isEmpty(title)){
                        saveArticleBean.setTitle(title);
                    }
                    if(!TextUtils.isEmpty(content)){
                        saveArticleBean.setContent(content);
                    }

                    // A size of 1 means only the tile, so no URLs are stored. When index 8 is a
                    // picture the grid holds nine pictures and every entry is taken; otherwise the
                    // last entry is the tile and is skipped.
                    if(picAdapter.getData().size()!=1){
                        if(mData.size()>=9&&mData.get(8).getType()==0){
                            for(int i=0;i<mData.size();i++){
                                saveArticleBean.getUrls().add(mData.get(i).getUrl());

                            }
                        }else {
                            for(int i=0;i<mData.size()-1;i++){
                                saveArticleBean.getUrls().add(mData.get(i).getUrl());

                            }
                        }
                    }
                    Gson gson=new Gson();
                    // The draft replaces any earlier one under the same key. initView reads it
                    // back the next time the screen opens with a group id.
                    spUtils.set("save_article_des",gson.toJson(saveArticleBean));
                    finish();
                }

                @Override
                public void dis() {
                    spUtils.set("save_article_des","");
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so the screen closes only through the finish calls in save.
        save();
    }

    @OnClick({
            R.id.submit
    })
    public void submit(){
        final String title= editTextTitle.getText().toString().trim();
        final  String content=editTextDes.getText().toString().trim();

        // Checks run in order: empty title, then empty body, then a title over 40 characters,
        // which opens ArticleNumPop instead of sending.
        if(TextUtils.isEmpty(title)){
            ToastUtil.showShort("请输入标题");
        }else if(TextUtils.isEmpty(content)){
            ToastUtil.showShort("请写内容");
        }else if(title.length()>40){
            ArticleNumPop.init(WriteDiscussActivity.this);
        }else {
            try {
                JSONObject  jsonObject=MyApp.getJson();
                JSONArray jsonArray =new JSONArray();

                jsonObject.put("title",title);
                jsonObject.put("content",content);

                // media_list is added only when at least one picture exists, using the same
                // tile-skipping rule as save.
                if(picAdapter.getData().size()!=1){
                    if(mData.size()>=9&&mData.get(8).getType()==0){
                        for(int i=0;i<mData.size();i++){
                            jsonArray.put(mData.get(i).getUrl());
                        }
                    }else {
                        for(int i=0;i<mData.size()-1;i++){
                            jsonArray.put(mData.get(i).getUrl());
                        }
                    }
                    jsonObject.put("media_list",jsonArray);
                }


                // An article being edited is sent with its article_id through editArticle.
                // Otherwise the group_id from the intent goes to writeArticle.
                if(articleDesBean!=null){
                    jsonObject.put("article_id",articleDesBean.id);
                    mPresenter.editArticle(MyApp.getRequestBody(jsonObject));
                }else {
                    jsonObject.put("group_id",id);
                    mPresenter.writeArticle(MyApp.getRequestBody(jsonObject));

                }

            }catch (Exception e){

            }
        }
    }
}
