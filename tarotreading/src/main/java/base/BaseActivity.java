package base;

import androidx.appcompat.app.AppCompatActivity;

/** The app's one base activity (also known to callers as e.BaseActivity, compat.BaseActivity, ui.BaseActivity, e.q_2). */
public class BaseActivity extends AppCompatActivity {
}
