package net.selnolin.speedservice.ui.exception;

/**
 * An order list part was shown before its data source (IGetCommonOrder / IGetCommonOrderPerson)
 * was set.
 */
public class IGetCommonOrderNullException extends RuntimeException {
    public IGetCommonOrderNullException() {
        super("需要设置数据源");
    }
}
