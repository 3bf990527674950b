/*
 * Singleton that sends JPush tag and alias operations. handleAction chooses the alias or tag API
 * from TagAliasBean.isAliasAction and the set or delete call from action. The two delete helpers
 * send with fixed sequence numbers and then clear the matching local SharedPreferences value.
 * isValidTagAndAlias checks a string before it is used as a tag or alias.
 */
package net.selnolin.speedservice.receiver;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.regex.Pattern;

import cn.jpush.android.api.JPushInterface;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;

/**
 * 极光推送的标签（tags）和别名（alias）操作（单例）
 * <p>
 * 每次操作带一个 sequence，极光按它回传操作结果
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";

    /**
     * 设置（覆盖原有的）
     */
    public static final int ACTION_SET = 2;
    /**
     * 删除（清空）
     */
    public static final int ACTION_DELETE = 3;

    /**
     * Fixed sequence numbers used only by the delete helpers, so their results can be told apart
     * from other operations by sequence.
     */
    private static final int SEQUENCE_DELETE_TAGS = 1004;
    private static final int SEQUENCE_DELETE_ALIAS = 1005;

    /**
     * 有效的标签、别名：字母、数字、下划线、汉字和 @!#$&*+=.|，不超过 40 字节
     */
    private static final Pattern VALID_TAG_ALIAS = Pattern.compile("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * The holder class creates the instance lazily on the first getInstance call.
     */
    private static class Singleton {
        private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();
    }

    /**
     * 执行标签或别名的操作
     *
     * @param sequence 操作的序号
     * @param bean     操作的内容
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        LOG.d(TAG, "handleAction: sequence==" + sequence + "==" + bean);
        // The alias branch ignores tags and the tag branch ignores alias, so only the field that
        // matches isAliasAction needs to be filled.
        if (bean.isAliasAction) {
            switch (bean.action) {
                case ACTION_SET:
                    // Sets bean.alias as the device's alias, replacing any earlier one.
                    JPushInterface.setAlias(context, sequence, bean.alias);
                    break;
                case ACTION_DELETE:
                    // Deleting needs no value, only the sequence.
                    JPushInterface.deleteAlias(context, sequence);
                    break;
                // Any action other than 2 or 3 is only logged and nothing is sent.
                default:
                    LOG.e(TAG, "handleAction: 不支持的别名操作==" + bean.action);
                    break;
            }
        } else {
            switch (bean.action) {
                case ACTION_SET:
                    // Replaces the whole tag set with bean.tags.
                    JPushInterface.setTags(context, sequence, bean.tags);
                    break;
                case ACTION_DELETE:
                    // Removes every tag, whatever bean.tags holds.
                    JPushInterface.cleanTags(context, sequence);
                    break;
                default:
                    LOG.e(TAG, "handleAction: 不支持的标签操作==" + bean.action);
                    break;
            }
        }
    }

    /**
     * 清除所有标签，并清空本地保存的标签
     */
    public void deleteTag(Context context) {
        TagAliasBean bean = new TagAliasBean();
        bean.action = ACTION_DELETE;
        bean.isAliasAction = false;
        handleAction(context, SEQUENCE_DELETE_TAGS, bean);
        // The stored tags are reset to the text [] right after the request is sent, not when JPush
        // reports a result.
        SharedPreferencesHelper.getInstanse().setParam("jpushTags", "[]");
    }

    /**
     * 删除别名，并清空本地保存的别名
     */
    public void deleteAlias(Context context) {
        TagAliasBean bean = new TagAliasBean();
        bean.action = ACTION_DELETE;
        bean.isAliasAction = true;
        handleAction(context, SEQUENCE_DELETE_ALIAS, bean);
        // The stored alias is cleared right after the request is sent, without waiting for the
        // JPush result.
        SharedPreferencesHelper.getInstanse().setParam("jpushAlias", "");
    }

    /**
     * 标签、别名是否有效
     */
    public boolean isValidTagAndAlias(String s) {
        // A null or empty string fails before getBytes runs. Example: rider_12 is 8 bytes and
        // passes. 14 CJK characters take 3 bytes each in UTF-8, 42 bytes in all, so they fail even
        // though the pattern matches.
        return !TextUtils.isEmpty(s) && s.getBytes(StandardCharsets.UTF_8).length <= 40
                && VALID_TAG_ALIAS.matcher(s).matches();
    }

    /**
     * 一次标签或别名操作的内容
     */
    public static class TagAliasBean {
        /**
         * Expected to be ACTION_SET or ACTION_DELETE; handleAction only logs any other value.
         */
        public int action;
        /**
         * Read only when setting tags.
         */
        public Set<String> tags;
        /**
         * Read only when setting the alias.
         */
        public String alias;
        public boolean isAliasAction;

        @Override
        public String toString() {
            return "TagAliasBean{action=" + action + ", tags=" + tags + ", alias=" + alias + ", isAliasAction=" + isAliasAction + "}";
        }
    }
}
