/*
 * Shows a full-width dialog with one person's profile values and up to three work-area addresses,
 * taken from the AiClockUserInfo passed to the constructor. onCreate inflates the layout,
 * stretches the window to the display width, binds every TextView field and then calls
 * fillUserInfo. fillUserInfo writes each profile value or a fallback, then hands off to
 * fillWorkAreas for the three location rows. The view fields stay null until onCreate runs, so
 * both fill methods only work after it.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garrizo.base.model.user.AiClockUserInfo;
import com.garrizo.base.model.user.WorkArea;
import com.garrizo.cityplatform.R;

import java.util.List;

public class AiClockUserInfoDialog extends Dialog {
    public TextView nameView;
    public TextView ageView;
    public TextView companyView;
    public TextView idView;
    public TextView lastMonthSalaryView;
    public TextView tempView;
    public TextView heartView;
    public TextView serviceLengthView;
    public TextView addressView;
    public TextView entryDateView;
    public TextView location1View;
    public TextView location2View;
    public TextView location3View;
    public View closeView;
    /**
     * Source of every displayed value; when it is null, fillUserInfo writes nothing and the views
     * keep their layout text.
     */
    public AiClockUserInfo userInfo;


    /**
     * Only stores the record; no views exist yet, so filling waits until onCreate.
     */
    public AiClockUserInfoDialog(Context context, AiClockUserInfo userInfo) {
        super(context);
        this.userInfo = userInfo;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * When a value is null or empty, the text-like fields (name, address, company, entry date,
     * identity card) fall back to "无" and the number-like fields (age, salary, temperature, heart,
     * service length) fall back to "0".
     */
    public final void fillUserInfo() {
        if (userInfo != null) {
            if (userInfo.getUserName() != null && !TextUtils.isEmpty(userInfo.getUserName())) {
                this.nameView.setText(userInfo.getUserName());
            } else {
                this.nameView.setText("无");
            }
            if (userInfo.getAddress() != null && !TextUtils.isEmpty(userInfo.getAddress())) {
                this.addressView.setText(userInfo.getAddress());
            } else {
                this.addressView.setText("无");
            }
            if (userInfo.getAge() != null && !TextUtils.isEmpty(userInfo.getAge())) {
                this.ageView.setText(userInfo.getAge());
            } else {
                this.ageView.setText("0");
            }
            if (userInfo.getCompanyName() != null && !TextUtils.isEmpty(userInfo.getCompanyName())) {
                this.companyView.setText(userInfo.getCompanyName());
            } else {
                this.companyView.setText("无");
            }
            if (userInfo.getEntryDate() != null && !TextUtils.isEmpty(userInfo.getEntryDate())) {
                this.entryDateView.setText(userInfo.getEntryDate());
            } else {
                this.entryDateView.setText("无");
            }
            if (userInfo.getIdentityCard() != null && !TextUtils.isEmpty(userInfo.getIdentityCard())) {
                this.idView.setText(userInfo.getIdentityCard());
            } else {
                this.idView.setText("无");
            }
            if (userInfo.getLastMonthSalary() != null && !TextUtils.isEmpty(userInfo.getLastMonthSalary())) {
                this.lastMonthSalaryView.setText(userInfo.getLastMonthSalary());
            } else {
                this.lastMonthSalaryView.setText("0");
            }
            if (userInfo.getTemp() != null && !TextUtils.isEmpty(userInfo.getTemp())) {
                this.tempView.setText(userInfo.getTemp());
            } else {
                this.tempView.setText("0");
            }
            if (userInfo.getHeart() != null && !TextUtils.isEmpty(userInfo.getHeart())) {
                this.heartView.setText(userInfo.getHeart());
            } else {
                this.heartView.setText("0");
            }
            if (userInfo.getServiceLength() != null && !TextUtils.isEmpty(userInfo.getServiceLength())) {
                this.serviceLengthView.setText(userInfo.getServiceLength());
            } else {
                this.serviceLengthView.setText("0");
            }

            // Runs only inside the userInfo null check, which fillWorkAreas depends on because it
            // reads userInfo without checking it.
            fillWorkAreas();
        }
    }

    /**
     * Maps list positions 0, 1 and 2 onto the three location views and hides a view whose entry is
     * null or has an empty address; entries past the third are ignored.
     */
    public final void fillWorkAreas() {
        if (userInfo.getWorkAreaList() != null && userInfo.getWorkAreaList().size() > 0) {
            List<WorkArea> workAreas = userInfo.getWorkAreaList();
            WorkArea workArea1 = workAreas.get(0);
            if (workArea1 != null && workArea1.getAddress() != null && !TextUtils.isEmpty(workArea1.getAddress())) {
                this.location1View.setVisibility(View.VISIBLE);
                this.location1View.setText(workArea1.getAddress());
            } else {
                this.location1View.setVisibility(View.GONE);
            }
            if (workAreas.size() > 1) {
                WorkArea workArea2 = workAreas.get(1);
                if (workArea2 != null && workArea2.getAddress() != null && !TextUtils.isEmpty(workArea2.getAddress())) {
                    this.location2View.setVisibility(View.VISIBLE);
                    this.location2View.setText(workArea2.getAddress());
                } else {
                    this.location2View.setVisibility(View.GONE);
                }
            }
            // With fewer than three entries, the third row is hidden explicitly.
            if (workAreas.size() > 2) {
                WorkArea workArea3 = workAreas.get(2);
                if (workArea3 != null && workArea3.getAddress() != null && !TextUtils.isEmpty(workArea3.getAddress())) {
                    this.location3View.setVisibility(View.VISIBLE);
                    this.location3View.setText(workArea3.getAddress());
                } else {
                    this.location3View.setVisibility(View.GONE);
                }
            } else {
                this.location3View.setVisibility(View.GONE);
            }
            // When no row is left visible, the first row is reused for the placeholder. For
            // example, three entries with empty addresses hide all three rows, and then this
            // branch shows row one with "无".
            if (this.location1View.getVisibility() == View.GONE && this.location2View.getVisibility() == View.GONE && this.location3View.getVisibility() == View.GONE) {
                this.location1View.setVisibility(View.VISIBLE);
                this.location1View.setText("无");
            }
        } else {
            // A null or empty list shows only the placeholder row.
            this.location1View.setText("无");
            this.location1View.setVisibility(View.VISIBLE);
            this.location2View.setVisibility(View.GONE);
            this.location3View.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ai_clock_user_info);

        // 对话框宽度设为屏幕宽度
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // The width is applied to the window's own layout params after setContentView;
        // display.getWidth() is in pixels, so the dialog spans the screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = display.getWidth();
        getWindow().setAttributes(attributes);
        // Tapping outside does not close the dialog; the close area wired below calls dismiss.
        setCanceledOnTouchOutside(false);

        closeView = findViewById(R.id.layClose);
        closeView.setOnClickListener(view -> onCloseClicked(view));

        nameView = findViewById(R.id.tvName);
        addressView = findViewById(R.id.tvAddress);
        ageView = findViewById(R.id.tvAge);
        companyView = findViewById(R.id.tvCompany);
        entryDateView = findViewById(R.id.tvJoinTime);
        location1View = findViewById(R.id.tvLocation1);
        location2View = findViewById(R.id.tvLocation2);
        location3View = findViewById(R.id.tvLocation3);
        idView = findViewById(R.id.tvId);
        lastMonthSalaryView = findViewById(R.id.tvLastMonthSalary);
        tempView = findViewById(R.id.tvTemp);
        heartView = findViewById(R.id.tvHeart);
        serviceLengthView = findViewById(R.id.tvServiceLength);

        // Must stay after all the findViewById calls, because fillUserInfo writes into these
        // fields.
        fillUserInfo();
    }

}
