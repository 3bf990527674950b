package net.selnolin.speedservice.ui.model.entry.response;

/**
 * Reply without a data body; the caller only needs the code and msg of BaseResponse.
 */
public class EmptyBean {
}
