package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of dialog_tongzhi.
 */
public class TongzhiDialogBinding extends ViewDataBinding {

    public final TextView tvContent;
    public final View btnConfirm;

    public TongzhiDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvContent = root.findViewById(R.id.tv_content);
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }
}
