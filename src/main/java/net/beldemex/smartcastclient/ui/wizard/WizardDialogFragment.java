/*
 * Dialog that hosts the connection wizard as pages in a ViewPager2, with back and next buttons
 * whose labels follow the current page. The connection being added or edited, and the edit flag,
 * live in the activity-scoped WizardViewModel, which the child pages reach through getItem().
 * Swiping and the next button start disabled, and the type page unlocks them through
 * onSelectionChanged. On the last page, next publishes the item through the view model and closes
 * the dialog.
 */
package net.beldemex.smartcastclient.ui.wizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import net.beldemex.smartcastclient.R;
import net.beldemex.smartcastclient.databinding.FragmentWizardDialogBinding;
import net.beldemex.smartcastclient.model.ConnectionItem;

public class WizardDialogFragment extends DialogFragment implements ConnectionTypeWizardFragment.OnSelectionChangedListener {

    private WizardViewModel viewModel;
    private FragmentWizardDialogBinding binding;
    private WizardAdapter adapter;

    public WizardDialogFragment() {
    }

    public ConnectionItem getItem() {
        return viewModel.getConnectionItem();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity rather than this dialog, so the result posted by finishWizard
        // reaches MainActivity's observer.
        viewModel = new ViewModelProvider(requireActivity()).get(WizardViewModel.class);

        // The arguments come from AppNavigator.openWizard under the same keys. Without them, the
        // view model keeps whatever item it already held.
        if (getArguments() != null) {
            viewModel.setEdit(getArguments().getBoolean("edit"));
            viewModel.setConnectionItem((ConnectionItem) getArguments().getSerializable("connection"));
        }

        adapter = new WizardAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWizardDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onSelectionChanged(boolean enabled) {
        setUserInputEnabled(enabled);
    }

    /**
     * Gates both swiping and the next button, so the user cannot leave the type page without a
     * selection.
     */
    public void setUserInputEnabled(boolean enable) {
        binding.viewPagerWizard.setUserInputEnabled(enable);
        binding.btnNext.setEnabled(enable);
    }

    /**
     * The first page shows Cancel instead of Previous, and the last page shows Finish instead of
     * Next.
     */
    private void updateButtons() {
        int position = binding.viewPagerWizard.getCurrentItem();
        binding.btnBack.setText(position == 0 ? getString(R.string.cancel) : getString(R.string.previous));
        binding.btnNext.setText(position == adapter.getItemCount() - 1 ? getString(R.string.finish) : getString(R.string.next));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.viewPagerWizard.setAdapter(adapter);
        // Starts locked until the type page reports a selection. In edit mode that page's
        // preselection unlocks it at once.
        setUserInputEnabled(false);

        if (viewModel.isEdit())
            binding.tvTitle.setText(R.string.edit_connection);
        else
            binding.tvTitle.setText(R.string.add_connection);

        binding.btnNext.setOnClickListener(this::nextButtonClicked);
        binding.btnBack.setOnClickListener(this::backButtonClicked);

        binding.viewPagerWizard.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateButtons();
            }
        });
    }

    private void nextButtonClicked(View v) {
        int currentItem = binding.viewPagerWizard.getCurrentItem();
        // With n pages, positions below n - 1 advance one page. The last position publishes the
        // item and dismisses the dialog.
        if (currentItem < adapter.getItemCount() - 1) {
            binding.viewPagerWizard.setCurrentItem(currentItem + 1);
        } else {
            // The item goes out through LiveData, so the saving happens in the activity's
            // observer, not here.
            viewModel.finishWizard();
            dismiss();
        }
    }

    private void backButtonClicked(View v) {
        int currentItem = binding.viewPagerWizard.getCurrentItem();
        if (currentItem > 0) {
            // Leaving the last page must drop the Finish label, so Next is set here as well as
            // when the page changes.
            binding.btnNext.setText(R.string.next);
            binding.viewPagerWizard.setCurrentItem(currentItem - 1);
        } else {
            // Back on the first page cancels: the dialog closes without finishWizard, so nothing
            // is saved.
            dismiss();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sizes the dialog to 90% of the screen width and 80% of its height. For example, a
        // 1080x2400 display gives 972x1920 pixels. The window exists by onStart, which is why the
        // sizing happens here.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(
                    (int)(requireContext().getResources().getDisplayMetrics().widthPixels * 0.9),
                    (int)(requireContext().getResources().getDisplayMetrics().heightPixels * 0.8)
            );
        }
    }
}
