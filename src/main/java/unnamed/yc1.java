/*
 * Turns the untyped response into KnowledgePageBean objects with a fastjson serialize-and-parse
 * round trip. It then replaces both the holder's page list and the adapter's items with them and
 * refreshes the whole adapter. Failures only log the code and message at debug level.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.keephealth.holder.KeepHealthBottomHolder;
import com.obraren.keephealth.net.bean.KnowledgePageBean;
import com.obraren.tool.network.response.IResponse;

import java.util.List;

/**
 * 健康知识列表的回调：填入列表
 */
public final class yc1 implements IResponse<Object> {
    public final KeepHealthBottomHolder holder;

    public yc1(KeepHealthBottomHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object data) {
        List<KnowledgePageBean> pages = JSON.parseArray(JSON.toJSONString(data), KnowledgePageBean.class);
        holder.getPages().clear();
        holder.getPages().addAll(pages);
        holder.getAdapter().getItems().clear();
        holder.getAdapter().getItems().addAll(pages);
        holder.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onFailure(String code, String msg) {
        com.blankj.utilcode.util.LogUtils.d(code, msg);
    }
}
