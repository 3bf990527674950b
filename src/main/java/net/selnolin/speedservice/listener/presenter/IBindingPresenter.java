package net.selnolin.speedservice.listener.presenter;

/**
 * 绑定到布局的点击事件处理者（itemPresenter 等），具体方法由实现类按布局提供
 */
public interface IBindingPresenter {
}
