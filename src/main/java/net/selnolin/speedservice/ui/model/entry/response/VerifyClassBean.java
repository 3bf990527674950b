/*
 * Derives two flags from one verify_class code. Code 1 turns on both flags, 2 only needPickCode,
 * and 3 only needFinishCode.
 */
package net.selnolin.speedservice.ui.model.entry.response;

public class VerifyClassBean {
    /**
     * 验证方式
     * 1：截取或取完时验证手机号
     * 2: 取单时验证手机号
     * 3：完成时验证手机号
     */
    private int verify_class;

    public int getVerify_class() {
        return verify_class;
    }

    public void setVerify_class(int verify_class) {
        this.verify_class = verify_class;
    }

    /**
     * 是否需要手机尾号
     */
    public boolean needPickCode() {
        // Any other code, including the default 0 or a 4, makes both flags false.
        return (verify_class == 1 || verify_class == 2);
    }

    /**
     * 是否需要尾号
     */
    public boolean needFinishCode() {
        return (verify_class == 1 || verify_class == 3);
    }
}
