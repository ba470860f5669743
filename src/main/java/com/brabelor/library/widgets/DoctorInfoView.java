/*
 * Shows a doctor's profile (hospital, schools, specialties, honor certificates and work history)
 * inside a layout that is inflated once at construction. init looks up the child views, and the
 * setters then fill them from either a DoctorInfo or a MavinInfo. Both setters follow the same
 * steps and differ only in how schools and honors are read. When the specialty text is empty,
 * setSpecialtyDiseases can replace it with a flow of disease tags. setOrderDoctorView reuses the
 * same views but hides every section except the specialty row.
 */
package com.brabelor.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.ui.usercenter.userinfo.HonourCertiActivity;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DoctorInfoView extends RelativeLayout {
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Child views looked up once in init; every setter writes into these, so init must have run
     * before any setter is called.
     */
    private RelativeLayout layout_honor;
    private TextView layout_tv_hospital, layout_tv_department, layout_tv_college_content,
            layout_tv_expert_content, layout_tv_honor_content, layout_tv_job_content;
    private TagFlowLayout layout_tagFlow_expert;
    private ImageView layout_img_expert;

    public DoctorInfoView(Context context) {
        super(context);

        init(context, null);
    }

    public DoctorInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public DoctorInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Delegates to the two-argument constructor, so defStyleAttr is not passed on to the
        // superclass.
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);

        // Inflating with this as root makes the layout's views children of this view, which lets
        // findViewById below reach them.
        mLayoutInflater.inflate(R.layout.layout_doctor_info, this);

        layout_tv_hospital = (TextView) findViewById(R.id.layout_tv_hospital);
        layout_tv_department = (TextView) findViewById(R.id.layout_tv_department);
        layout_tv_college_content = (TextView) findViewById(R.id.layout_tv_college_content);
        layout_tv_expert_content = (TextView) findViewById(R.id.layout_tv_expert_content);
        layout_tv_honor_content = (TextView) findViewById(R.id.layout_tv_honor_content);
        layout_tv_job_content = (TextView) findViewById(R.id.layout_tv_job_content);
        layout_honor = (RelativeLayout) findViewById(R.id.layout_honor);
        layout_tagFlow_expert = (TagFlowLayout) findViewById(R.id.layout_tagFlow_expert);
        layout_img_expert = (ImageView) findViewById(R.id.layout_img_expert);
    }

    /**
     * 医生信息显示
     *
     * @param info 医生信息
     */
    public void setDoctorInfoView(DoctorInfo info) {
        //所在医院
        if (TextUtils.isEmpty(info.getLicensedPlace())) {
            layout_tv_department.setText("未填写所在医院");
        } else {
            // Only the licensed place decides between the placeholder and this joined text; place
            // P and scope S show as "P S".
            layout_tv_department.setText(String.format("%s %s", info.getLicensedPlace(), info.getLicensedScope()));
        }

        //毕业院校
        if (TextUtils.isEmpty(info.getSchool())) {
            layout_tv_college_content.setText("未填写毕业院校");
        } else {
            // Four space-separated slots in the order degree, school, year, major. An empty year
            // leaves its slot blank, so degree D, school S, no year and major M give "D S  M" with
            // two spaces. Only the school decides whether this text or the placeholder is shown.
            layout_tv_college_content.setText(String.format("%s %s %s %s",
                    StringUtils.SafeString(info.getDegrees()),
                    StringUtils.SafeString(info.getSchool()),
                    TextUtils.isEmpty(info.getGraduationYear()) ? "" : String.format("%s届", info.getGraduationYear()),
                    StringUtils.SafeString(info.getMajor())));
        }

        //擅长疾病
        if (TextUtils.isEmpty(info.getSpecialty())) {
            // Tags are tried only when the specialty text is empty. setSpecialtyDiseases hides
            // this text if it gets a non-empty list; otherwise the placeholder stays visible.
            layout_tv_expert_content.setText("未填写擅长疾病");
            //如果传了擅长疾病的标签数据，显示标签
            setSpecialtyDiseases(info.getSpecialtyDiseases());
        } else {
            layout_tv_expert_content.setText(StringUtils.SafeString(info.getSpecialty()));
        }

        //荣誉证书
        layout_tv_honor_content.setText(String.format(Locale.CHINA, "(%d)", info.getHonorCertificateCount()));
        // The count is shown in parentheses, so 3 becomes "(3)". Casting mContext requires the
        // view to have been created with an Activity context. The listener is replaced on each
        // call and captures info, so it opens the certificates of the doctor shown last.
        layout_honor.setOnClickListener(v ->
                HonourCertiActivity.showActivity((Activity) mContext, info.getUserNumber()));

        //工作经历
        if (TextUtils.isEmpty(info.getWorkHistory())) {
            layout_tv_job_content.setText("未填写工作经历");
        } else {
            layout_tv_job_content.setText(StringUtils.SafeString(info.getWorkHistory()));
        }
    }

    /**
     * 处方开具人信息显示
     *
     * @param info 医生信息
     */
    public void setOrderDoctorView(DoctorInfo info) {
        // Keeps only the specialty row: the hospital, college, honor and job rows are hidden by
        // id, and the specialty icon is swapped.
        findViewById(R.id.layout_hospital).setVisibility(GONE);
        findViewById(R.id.layout_college).setVisibility(GONE);
        findViewById(R.id.layout_honor).setVisibility(GONE);
        findViewById(R.id.layout_job).setVisibility(GONE);
        layout_img_expert.setImageResource(R.mipmap.pharmacy_video_skill);
        // The placeholder is set first, so it remains when the list of disease tags is null or
        // empty.
        layout_tv_expert_content.setText("未填写擅长疾病");
        setSpecialtyDiseases(info.getSpecialtyDiseases());
    }

    /**
     * Replaces the specialty text with one rounded tag per disease. Null or empty input returns
     * early and leaves the text view as it is.
     */
    private void setSpecialtyDiseases(List<String> diseases) {
        if (diseases == null || diseases.size() == 0) return;

        layout_tv_expert_content.setVisibility(GONE);
        layout_tagFlow_expert.setVisibility(VISIBLE);

        TagAdapter<String> mAdapter;
        // The adapter starts with an empty list, is attached to the flow layout, and only then
        // receives the diseases through addAll.
        mAdapter = new TagAdapter<String>(new ArrayList<>()) {
            @Override
            public View getView(FlowLayout parent, int position, String str) {
                // Each tag is inflated with the flow layout as parent but not attached. It is then
                // styled as an outlined pill with corner radius 40, stroke width 1, stroke and
                // text in the theme color, and a white fill.
                RoundTextView tv = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_textview_new_2,
                        layout_tagFlow_expert, false);
                tv.getDelegate().setCornerRadius(40);
                tv.getDelegate().setStrokeWidth(1);
                tv.getDelegate().setStrokeColor(getResources().getColor(R.color.color_main_theme));
                tv.getDelegate().setBackgroundColor(getResources().getColor(R.color.color_white));
                tv.setTextColor(getResources().getColor(R.color.color_main_theme));
                tv.setText(str);
                return tv;
            }
        };
        layout_tagFlow_expert.setAdapter(mAdapter);
        mAdapter.addAll(diseases);
    }

    /**
     * Same steps as the DoctorInfo overload, but schools come as a list and the honor count is the
     * size of the honor list.
     */
    public void setDoctorInfoView(MavinInfo info) {
        //所在医院
        if (TextUtils.isEmpty(info.getLicensedPlace())) {
            layout_tv_department.setText("未填写所在医院");
        } else {
            layout_tv_department.setText(String.format("%s %s", info.getLicensedPlace(), info.getLicensedScope()));
        }

        //毕业院校
        if (info.getSchool() == null || info.getSchool().size() == 0) {
            layout_tv_college_content.setText("未填写毕业院校");
        } else {
            StringBuffer sb = new StringBuffer();
            // Each school adds one line of the form "degree school major ", plus "Y届" when its
            // year Y is set, and ends with a newline. Two schools therefore give two lines, and
            // the text ends with a line break.
            for (SchoolInfo schoolInfo : info.getSchool()) {
                sb.append(StringUtils.SafeString(schoolInfo.getDegrees()));
                sb.append(" ");
                sb.append(StringUtils.SafeString(schoolInfo.getSchoolName()));
                sb.append(" ");
                sb.append(StringUtils.SafeString(schoolInfo.getMajor()));
                sb.append(" ");
                if (!TextUtils.isEmpty(schoolInfo.getGraduationYear())){
                    sb.append(schoolInfo.getGraduationYear());
                    sb.append("届");
                }
                sb.append("\n");
            }

            layout_tv_college_content.setText(sb.toString());
        }

        //擅长疾病
        if (TextUtils.isEmpty(info.getSpecialty())) {
            layout_tv_expert_content.setText("未填写擅长疾病");
            //如果传了擅长疾病的标签数据，显示标签
            setSpecialtyDiseases(info.getSpecialtyDiseases());
        } else {
            layout_tv_expert_content.setText(StringUtils.SafeString(info.getSpecialty()));
        }

        //荣誉证书
        layout_tv_honor_content.setText(String.format(Locale.CHINA, "(%d)", info.getHonor() == null ? 0 : info.getHonor().size()));
        // Here the count comes from the honor list's size, with a null list counted as 0.
        layout_honor.setOnClickListener(v ->
                HonourCertiActivity.showActivity((Activity) mContext, info.getUserNumber()));

        //工作经历
        if (TextUtils.isEmpty(info.getWorkHistory())) {
            layout_tv_job_content.setText("未填写工作经历");
        } else {
            layout_tv_job_content.setText(StringUtils.SafeString(info.getWorkHistory()));
        }
    }
}
