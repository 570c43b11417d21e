/*
 * Both fields are public and mutable, and they stay null until assigned.
 */
package unnamed;

/**
 * 请求失败的上报内容
 */
public class ErrorReport {
    public String code;
    public String message;
}
