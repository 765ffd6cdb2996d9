package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.license.R;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.test.app.utils.view.SpeedyCenteredLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListAdapterGlueTest {

    private final Object[] clicked = new Object[2];

    @Test
    public void sectionsShareGlobalPositionsForBindingAndHooks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemAdapter<DetailItem> first = new ItemAdapter<>();
        ItemAdapter<DetailItem> second = new ItemAdapter<>();
        FastAdapter<IItem> adapter = FastAdapter.with(Arrays.asList(first, second));
        adapter.withEventHook(new ClickEventHook<IItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder holder) {
                return holder instanceof SimpleTextViewHolder ? holder.itemView : null;
            }

            @Override
            public void onClick(View view, int position, FastAdapter<IItem> fastAdapter, IItem item) {
                clicked[0] = position;
                clicked[1] = item;
            }
        });
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(activity, R.style.k));
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        DetailItem all = new DetailItem("t", "c", "all", -1);
        first.set(Arrays.asList(new DetailItem("t", "c", "20", 20)));
        second.set(Arrays.asList(new DetailItem("t", "c", "40", 40), all));
        layout(list);

        assertEquals(3, list.getChildCount());
        assertEquals(2, adapter.getPosition(all));
        assertEquals("all", text(list, 2));
        row(list, 2).performClick();
        assertEquals(2, clicked[0]);
        assertSame(all, clicked[1]);

        // A new list in the first section shifts the second section's rows, which rebind.
        first.set(Arrays.asList(new DetailItem("t", "c", "60", 60), new DetailItem("t", "c", "80", 80)));
        layout(list);
        assertEquals(4, adapter.getItemCount());
        assertEquals("80", text(list, 1));
        assertEquals("all", text(list, 3));
        row(list, 3).performClick();
        assertEquals(3, clicked[0]);
        assertSame(all, clicked[1]);
    }

    @Test
    public void stripScrollsTheChosenNumberToTheCentre() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ItemAdapter<ResultItem> cells = new ItemAdapter<>();
        RecyclerView strip = new RecyclerView(new ContextThemeWrapper(activity, R.style.k));
        strip.setLayoutManager(new SpeedyCenteredLinearLayoutManager(activity));
        strip.setAdapter(FastAdapter.with(cells));
        activity.setContentView(strip);
        List<ResultItem> items = new ArrayList<>();
        for (int i = 1; i <= 60; i++) {
            items.add(new ResultItem("q" + i, i));
        }
        cells.set(items);
        layout(strip);

        strip.smoothScrollToPosition(30);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View cell = row(strip, 30);
        assertEquals(strip.getWidth() / 2, (cell.getLeft() + cell.getRight()) / 2, 1);
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.la)).getText().toString();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }
}
