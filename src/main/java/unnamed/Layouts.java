package unnamed;

import com.soldador.fish.R;

/**
 * The layout ids of the common library's base screens.
 */
public class Layouts {

    public static final int activity_base = R.layout.activity_base;

    public static final int fragment_base = R.layout.fragment_base;
}
