/*
 * Draws a horizontal step tracker of up to five stages, each a row with an icon, a title and a
 * time, linked by connector pieces and four circles. setDatas decides how many stage rows show and
 * fills in their texts. setPosition marks the current stage by coloring connectors and circles up
 * to it and by choosing which icon each stage shows. setImage and setBackground supply the
 * drawables. All child views are looked up once in init, and every setter returns this for
 * chaining.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.widget.R;

import java.util.List;

public class QSTaskProgressView extends LinearLayout {
    /**
     * ll_progress_N is the row for stage N. iv_progress_N is the icon shown once a stage is
     * reached and iv_progress_N_false the one shown before that; stage 1 has no second icon.
     * view_progress_right_N and view_progress_left_N are the connector pieces on each side of a
     * stage, so stage 1 has no left piece and stage 5 no right piece. iv_circle_1 to iv_circle_4
     * are the circles setPosition colors or fills with an image.
     */
    LinearLayout ll_progress_1;LinearLayout ll_progress_2;LinearLayout ll_progress_3;LinearLayout ll_progress_4;LinearLayout ll_progress_5;
    View view_progress_right_1;View view_progress_right_2;View view_progress_right_3;View view_progress_right_4;View view_progress_left_2;
    View view_progress_left_3;View view_progress_left_4;View view_progress_left_5;ImageView iv_progress_1;ImageView iv_progress_2;
    ImageView iv_progress_3;ImageView iv_progress_4;ImageView iv_progress_5;ImageView iv_progress_2_false;ImageView iv_progress_3_false;
    ImageView iv_progress_4_false;ImageView iv_progress_5_false;ImageView iv_circle_1;ImageView iv_circle_2;ImageView iv_circle_3;
    ImageView iv_circle_4;TextView tv_progress_1;TextView tv_progress_2;TextView tv_progress_3;TextView tv_progress_4;
    TextView tv_progress_5;TextView tv_progress_time_1;TextView tv_progress_time_2;TextView tv_progress_time_3;TextView tv_progress_time_4;
    TextView tv_progress_time_5;LinearLayout ll_backgroud;

    public QSTaskProgressView(Context context) {
        super(context);
        init(context);
    }

    public QSTaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QSTaskProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each id must exist in the inflated layout, since the setters use these fields without null
     * checks.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_qs_task_progress_widget, this);
        ll_progress_1 = findViewById(R.id.ll_progress_1);
        ll_progress_2 = findViewById(R.id.ll_progress_2);
        ll_progress_3 = findViewById(R.id.ll_progress_3);
        ll_progress_4 = findViewById(R.id.ll_progress_4);
        ll_progress_5 = findViewById(R.id.ll_progress_5);
        ll_backgroud = findViewById(R.id.ll_backgroud);
        iv_progress_1 = findViewById(R.id.iv_progress_1);
        iv_progress_2 = findViewById(R.id.iv_progress_2);
        iv_progress_3 = findViewById(R.id.iv_progress_3);
        iv_progress_4 = findViewById(R.id.iv_progress_4);
        iv_progress_5 = findViewById(R.id.iv_progress_5);
        iv_progress_2_false = findViewById(R.id.iv_progress_2_false);
        iv_progress_3_false = findViewById(R.id.iv_progress_3_false);
        iv_progress_4_false = findViewById(R.id.iv_progress_4_false);
        iv_progress_5_false = findViewById(R.id.iv_progress_5_false);
        iv_circle_1 = findViewById(R.id.iv_circle_1);
        iv_circle_2 = findViewById(R.id.iv_circle_2);
        iv_circle_3 = findViewById(R.id.iv_circle_3);
        iv_circle_4 = findViewById(R.id.iv_circle_4);
        view_progress_right_1 = findViewById(R.id.view_progress_right_1);
        view_progress_right_2 = findViewById(R.id.view_progress_right_2);
        view_progress_right_3 = findViewById(R.id.view_progress_right_3);
        view_progress_right_4 = findViewById(R.id.view_progress_right_4);
        view_progress_left_2 = findViewById(R.id.view_progress_left_2);
        view_progress_left_3 = findViewById(R.id.view_progress_left_3);
        view_progress_left_4 = findViewById(R.id.view_progress_left_4);
        view_progress_left_5 = findViewById(R.id.view_progress_left_5);
        tv_progress_1 = findViewById(R.id.tv_progress_1);
        tv_progress_2 = findViewById(R.id.tv_progress_2);
        tv_progress_3 = findViewById(R.id.tv_progress_3);
        tv_progress_4 = findViewById(R.id.tv_progress_4);
        tv_progress_5 = findViewById(R.id.tv_progress_5);
        tv_progress_time_1 = findViewById(R.id.tv_progress_time_1);
        tv_progress_time_2 = findViewById(R.id.tv_progress_time_2);
        tv_progress_time_3 = findViewById(R.id.tv_progress_time_3);
        tv_progress_time_4 = findViewById(R.id.tv_progress_time_4);
        tv_progress_time_5 = findViewById(R.id.tv_progress_time_5);
    }

    /**
     * Takes a drawable resource id for the container behind all the stages.
     */
    public QSTaskProgressView setBackground(int imageID){
        ll_backgroud.setBackgroundResource(imageID);
        return this;
    }

    /**
     * progressImageID fills every reached-stage icon and borderImageID every not-reached icon;
     * stage 1 gets only the first because setPosition always treats it as reached.
     */
    public QSTaskProgressView setImage(int progressImageID, int borderImageID){
        iv_progress_1.setBackgroundResource(progressImageID);
        iv_progress_2.setBackgroundResource(progressImageID);
        iv_progress_3.setBackgroundResource(progressImageID);
        iv_progress_4.setBackgroundResource(progressImageID);
        iv_progress_5.setBackgroundResource(progressImageID);
        iv_progress_2_false.setBackgroundResource(borderImageID);
        iv_progress_3_false.setBackgroundResource(borderImageID);
        iv_progress_4_false.setBackgroundResource(borderImageID);
        iv_progress_5_false.setBackgroundResource(borderImageID);
        return this;
    }



    /**
     * position is the 1-based current stage. trueColor and falseColor go to setBackgroundResource,
     * so they must be resource ids, not raw color values. image is a drawable id shown in the
     * circle whose number equals position.
     */
    public QSTaskProgressView setPosition(int position, int trueColor, int falseColor, int image){
        //设置初始颜色
        view_progress_right_1.setBackgroundResource(falseColor);
        view_progress_right_2.setBackgroundResource(falseColor);
        view_progress_right_3.setBackgroundResource(falseColor);
        view_progress_right_4.setBackgroundResource(falseColor);

        view_progress_left_2.setBackgroundResource(falseColor);
        view_progress_left_3.setBackgroundResource(falseColor);
        view_progress_left_4.setBackgroundResource(falseColor);
        view_progress_left_5.setBackgroundResource(falseColor);

        iv_circle_1.setBackgroundResource(falseColor);
        iv_circle_2.setBackgroundResource(falseColor);
        iv_circle_3.setBackgroundResource(falseColor);
        iv_circle_4.setBackgroundResource(falseColor);

        // Each branch shows reached icons for stages 1 to position and not-reached icons for the
        // rest, colors the circles before the position, puts image into circle number position,
        // and colors right pieces up to position and left pieces 2 to position. For position 3:
        // icons 1 to 3 reached and 4 to 5 not reached, circles 1 and 2 colored, circle 3 shows
        // image, right pieces 1 to 3 and left pieces 2 and 3 colored. A position outside 1 to 5
        // keeps only the falseColor reset and leaves the icons as they were.
        if(position == 1){
            iv_progress_1.setVisibility(VISIBLE);
            iv_progress_2.setVisibility(INVISIBLE);
            iv_progress_3.setVisibility(INVISIBLE);
            iv_progress_4.setVisibility(INVISIBLE);
            iv_progress_5.setVisibility(INVISIBLE);
            iv_progress_2_false.setVisibility(VISIBLE);
            iv_progress_3_false.setVisibility(VISIBLE);
            iv_progress_4_false.setVisibility(VISIBLE);
            iv_progress_5_false.setVisibility(VISIBLE);

            // No circle comes before stage 1, so only its right piece is colored and circle 1
            // shows the image.
            iv_circle_1.setImageResource(image);
            view_progress_right_1.setBackgroundResource(trueColor);
        }else if(position == 2){
            iv_progress_1.setVisibility(VISIBLE);
            iv_progress_2.setVisibility(VISIBLE);
            iv_progress_3.setVisibility(INVISIBLE);
            iv_progress_4.setVisibility(INVISIBLE);
            iv_progress_5.setVisibility(INVISIBLE);
            iv_progress_2_false.setVisibility(INVISIBLE);
            iv_progress_3_false.setVisibility(VISIBLE);
            iv_progress_4_false.setVisibility(VISIBLE);
            iv_progress_5_false.setVisibility(VISIBLE);

            // Circle 1 is now passed, so it gets the colored background while circle 2 takes the
            // image.
            iv_circle_1.setBackgroundResource(trueColor);
            iv_circle_2.setImageResource(image);

            view_progress_right_1.setBackgroundResource(trueColor);
            view_progress_right_2.setBackgroundResource(trueColor);

            view_progress_left_2.setBackgroundResource(trueColor);
        }else if(position == 3){
            iv_progress_1.setVisibility(VISIBLE);
            iv_progress_2.setVisibility(VISIBLE);
            iv_progress_3.setVisibility(VISIBLE);
            iv_progress_4.setVisibility(INVISIBLE);
            iv_progress_5.setVisibility(INVISIBLE);
            iv_progress_2_false.setVisibility(INVISIBLE);
            iv_progress_3_false.setVisibility(INVISIBLE);
            iv_progress_4_false.setVisibility(VISIBLE);
            iv_progress_5_false.setVisibility(VISIBLE);

            iv_circle_1.setBackgroundResource(trueColor);
            iv_circle_2.setBackgroundResource(trueColor);
            iv_circle_3.setImageResource(image);

            view_progress_right_1.setBackgroundResource(trueColor);
            view_progress_right_2.setBackgroundResource(trueColor);
            view_progress_right_3.setBackgroundResource(trueColor);

            view_progress_left_2.setBackgroundResource(trueColor);
            view_progress_left_3.setBackgroundResource(trueColor);
        }else if(position == 4){
            iv_progress_1.setVisibility(VISIBLE);
            iv_progress_2.setVisibility(VISIBLE);
            iv_progress_3.setVisibility(VISIBLE);
            iv_progress_4.setVisibility(VISIBLE);
            iv_progress_5.setVisibility(INVISIBLE);
            iv_progress_2_false.setVisibility(INVISIBLE);
            iv_progress_3_false.setVisibility(INVISIBLE);
            iv_progress_4_false.setVisibility(INVISIBLE);
            iv_progress_5_false.setVisibility(VISIBLE);

            iv_circle_1.setBackgroundResource(trueColor);
            iv_circle_2.setBackgroundResource(trueColor);
            iv_circle_3.setBackgroundResource(trueColor);
            // Circle 4 is the last circle, so position 4 is the last stage that places image
            // anywhere.
            iv_circle_4.setImageResource(image);

            view_progress_right_1.setBackgroundResource(trueColor);
            view_progress_right_2.setBackgroundResource(trueColor);
            view_progress_right_3.setBackgroundResource(trueColor);
            view_progress_right_4.setBackgroundResource(trueColor);

            view_progress_left_2.setBackgroundResource(trueColor);
            view_progress_left_3.setBackgroundResource(trueColor);
            view_progress_left_4.setBackgroundResource(trueColor);
        }else if(position == 5){
            iv_progress_1.setVisibility(VISIBLE);
            iv_progress_2.setVisibility(VISIBLE);
            iv_progress_3.setVisibility(VISIBLE);
            iv_progress_4.setVisibility(VISIBLE);
            iv_progress_5.setVisibility(VISIBLE);
            iv_progress_2_false.setVisibility(INVISIBLE);
            iv_progress_3_false.setVisibility(INVISIBLE);
            iv_progress_4_false.setVisibility(INVISIBLE);
            iv_progress_5_false.setVisibility(INVISIBLE);

            // Position 5 colors all eight pieces and all four circles, and sets no image, because
            // there is no fifth circle to receive it.
            iv_circle_1.setBackgroundResource(trueColor);
            iv_circle_2.setBackgroundResource(trueColor);
            iv_circle_3.setBackgroundResource(trueColor);
            iv_circle_4.setBackgroundResource(trueColor);

            view_progress_right_1.setBackgroundResource(trueColor);
            view_progress_right_2.setBackgroundResource(trueColor);
            view_progress_right_3.setBackgroundResource(trueColor);
            view_progress_right_4.setBackgroundResource(trueColor);

            view_progress_left_2.setBackgroundResource(trueColor);
            view_progress_left_3.setBackgroundResource(trueColor);
            view_progress_left_4.setBackgroundResource(trueColor);
            view_progress_left_5.setBackgroundResource(trueColor);
        }

        return this;
    }

    /**
     * progressList sets both how many stage rows appear and their titles. timeList fills times on
     * its own terms: a shorter list leaves the later times as they were, and entries past the
     * fifth are ignored. Both lists must be non-null.
     */
    public QSTaskProgressView setDatas(List<String> progressList, List<String> timeList){
        //首先只显示第一个进度
        ll_progress_1.setVisibility(VISIBLE);
        ll_progress_2.setVisibility(GONE);
        ll_progress_3.setVisibility(GONE);
        ll_progress_4.setVisibility(GONE);
        ll_progress_5.setVisibility(GONE);
        //判断进度个数
        if(progressList.size() == 1){
            ll_progress_1.setVisibility(VISIBLE);
            view_progress_right_1.setVisibility(GONE);
        }else if(progressList.size() == 2){
            ll_progress_1.setVisibility(VISIBLE);
            ll_progress_2.setVisibility(VISIBLE);
            view_progress_right_2.setVisibility(GONE);
        }else if(progressList.size() == 3){
            ll_progress_1.setVisibility(VISIBLE);
            ll_progress_2.setVisibility(VISIBLE);
            ll_progress_3.setVisibility(VISIBLE);
            view_progress_right_3.setVisibility(GONE);
        }else if(progressList.size() == 4){
            ll_progress_1.setVisibility(VISIBLE);
            ll_progress_2.setVisibility(VISIBLE);
            ll_progress_3.setVisibility(VISIBLE);
            ll_progress_4.setVisibility(VISIBLE);
            view_progress_right_4.setVisibility(GONE);
        }else if(progressList.size() == 5){
            ll_progress_1.setVisibility(VISIBLE);
            ll_progress_2.setVisibility(VISIBLE);
            ll_progress_3.setVisibility(VISIBLE);
            ll_progress_4.setVisibility(VISIBLE);
            ll_progress_5.setVisibility(VISIBLE);
        }
        //赋值title
        for (int i=0; i<progressList.size(); i++){
            if(i==0){tv_progress_1.setText(progressList.get(i));}
            else if(i==1){tv_progress_2.setText(progressList.get(i));}
            else if(i==2){tv_progress_3.setText(progressList.get(i));}
            else if(i==3){tv_progress_4.setText(progressList.get(i));}
            else if(i==4){tv_progress_5.setText(progressList.get(i));}
        }
        //赋值时间
        for (int i=0; i<timeList.size(); i++){
            if(i==0){tv_progress_time_1.setText(timeList.get(i));}
            else if(i==1){tv_progress_time_2.setText(timeList.get(i));}
            else if(i==2){tv_progress_time_3.setText(timeList.get(i));}
            else if(i==3){tv_progress_time_4.setText(timeList.get(i));}
            else if(i==4){tv_progress_time_5.setText(timeList.get(i));}
        }

        return this;
    }


        /**
         * Returns this view itself, matching the setters, so a chain of calls can end with it.
         */
        public QSTaskProgressView getInstance(){return this;}
}
