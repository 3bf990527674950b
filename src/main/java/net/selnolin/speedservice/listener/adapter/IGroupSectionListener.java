package net.selnolin.speedservice.listener.adapter;

import net.selnolin.speedservice.databinding.RecyclerItemRiderOrderSectionBinding;

/**
 * RecyclerView 分组头部（section）的监听
 */
public interface IGroupSectionListener<T> {

    /**
     * 是否为组内的第一条
     */
    boolean isGroupFirst(T data);

    /**
     * 是否为组内的最后一条
     */
    boolean isGroupLast(T data, T nextData);

    /**
     * 设置组头的显示内容
     */
    void resetGroupView(T data, RecyclerItemRiderOrderSectionBinding sectionBinding);
}
