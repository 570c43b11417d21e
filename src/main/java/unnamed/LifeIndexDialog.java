/*
 * Builds its content in onCreate, that is, when first shown, from the LifeIndicesBean given at
 * construction. The index name, level and description go into three text views, and the close view
 * dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.LifeIndicesBean;

/**
 * 生活指数详情弹窗（指数名、等级与文案）
 */
public class LifeIndexDialog extends Dialog {

    public final LifeIndicesBean lifeIndicesBean;

    public LifeIndexDialog(Activity activity, LifeIndicesBean lifeIndicesBean) {
        super(activity);
        this.lifeIndicesBean = lifeIndicesBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weather_live_mj);
        if (getWindow() != null) {
            // A transparent window background leaves only the layout's own drawn background
            // visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // With a null bean, the three texts keep their values from the layout.
        if (lifeIndicesBean != null) {
            ((TextView) findViewById(R.id.tv_dialog_title)).setText(lifeIndicesBean.index);
            ((TextView) findViewById(R.id.tv_dialog_level)).setText(lifeIndicesBean.value);
            ((TextView) findViewById(R.id.tv_dialog_desc)).setText(lifeIndicesBean.copywriting);
        }
        findViewById(R.id.tv_dialog_close).setOnClickListener(v -> dismiss());
    }
}
