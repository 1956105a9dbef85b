/*
 * Holds typed references to the views of the fragment_document layout, rooted in a
 * CoordinatorLayout: an AppBarLayout, an ErrorStubView, four DocumentSectionPreviewView sections,
 * a WebView for the content, title and dates TextViews and a ProgressBar. inflate produces the
 * view tree and passes it to bind, which looks up all ten children by id in a fixed order. The
 * holder is built only when every lookup succeeds; otherwise bind throws an exception naming the
 * first id not found.
 */
package com.ixvimex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvimex.R;
import com.ixvimex.ui._shared.ErrorStubView;
import com.ixvimex.ui.document.DocumentSectionPreviewView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDocumentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarTechArticle;

    @NonNull
    public final ErrorStubView documentErrorView;

    /**
     * The four section fields share the DocumentSectionPreviewView type and differ only by id, so
     * swapped ids in the layout would bind without any error.
     */
    @NonNull
    public final DocumentSectionPreviewView engineTypeView;

    @NonNull
    public final DocumentSectionPreviewView manufacturerView;

    @NonNull
    public final DocumentSectionPreviewView repairDifficultyView;

    @NonNull
    public final DocumentSectionPreviewView repairTimeView;

    @NonNull
    public final WebView techArticleContent;

    @NonNull
    public final TextView techArticleDates;

    @NonNull
    public final ProgressBar techArticleLoading;

    @NonNull
    public final TextView techArticleTitle;

    /**
     * Private so every instance comes from bind with all ten children already found.
     */
    private FragmentDocumentBinding(@NonNull CoordinatorLayout rootView,
                                    @NonNull AppBarLayout appbarTechArticle, @NonNull ErrorStubView documentErrorView,
                                    @NonNull DocumentSectionPreviewView engineTypeView,
                                    @NonNull DocumentSectionPreviewView manufacturerView,
                                    @NonNull DocumentSectionPreviewView repairDifficultyView,
                                    @NonNull DocumentSectionPreviewView repairTimeView, @NonNull WebView techArticleContent,
                                    @NonNull TextView techArticleDates, @NonNull ProgressBar techArticleLoading,
                                    @NonNull TextView techArticleTitle) {
        this.rootView = rootView;
        this.appbarTechArticle = appbarTechArticle;
        this.documentErrorView = documentErrorView;
        this.engineTypeView = engineTypeView;
        this.manufacturerView = manufacturerView;
        this.repairDifficultyView = repairDifficultyView;
        this.repairTimeView = repairTimeView;
        this.techArticleContent = techArticleContent;
        this.techArticleDates = techArticleDates;
        this.techArticleLoading = techArticleLoading;
        this.techArticleTitle = techArticleTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is returned detached, with no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by the addView below rather than by the inflater, so parent
        // only provides layout params; true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break out of missingId it identifies
        // the child that returned null.
        int id;
        missingId: {
            id = R.id.appbar_tech_article;
            AppBarLayout appbarTechArticle = ViewBindings.findChildViewById(rootView, id);
            if (appbarTechArticle == null) {
                break missingId;
            }

            id = R.id.document_error_view;
            ErrorStubView documentErrorView = ViewBindings.findChildViewById(rootView, id);
            if (documentErrorView == null) {
                break missingId;
            }

            id = R.id.engine_type_view;
            DocumentSectionPreviewView engineTypeView = ViewBindings.findChildViewById(rootView, id);
            if (engineTypeView == null) {
                break missingId;
            }

            id = R.id.manufacturer_view;
            DocumentSectionPreviewView manufacturerView = ViewBindings.findChildViewById(rootView, id);
            if (manufacturerView == null) {
                break missingId;
            }

            id = R.id.repair_difficulty_view;
            DocumentSectionPreviewView repairDifficultyView = ViewBindings.findChildViewById(rootView, id);
            if (repairDifficultyView == null) {
                break missingId;
            }

            id = R.id.repair_time_view;
            DocumentSectionPreviewView repairTimeView = ViewBindings.findChildViewById(rootView, id);
            if (repairTimeView == null) {
                break missingId;
            }

            id = R.id.tech_article_content;
            WebView techArticleContent = ViewBindings.findChildViewById(rootView, id);
            if (techArticleContent == null) {
                break missingId;
            }

            id = R.id.tech_article_dates;
            TextView techArticleDates = ViewBindings.findChildViewById(rootView, id);
            if (techArticleDates == null) {
                break missingId;
            }

            id = R.id.tech_article_loading;
            ProgressBar techArticleLoading = ViewBindings.findChildViewById(rootView, id);
            if (techArticleLoading == null) {
                break missingId;
            }

            id = R.id.tech_article_title;
            TextView techArticleTitle = ViewBindings.findChildViewById(rootView, id);
            if (techArticleTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root cast throws ClassCastException
            // if the layout root is not a CoordinatorLayout.
            return new FragmentDocumentBinding((CoordinatorLayout) rootView, appbarTechArticle, documentErrorView,
                    engineTypeView, manufacturerView, repairDifficultyView, repairTimeView, techArticleContent,
                    techArticleDates, techArticleLoading, techArticleTitle);
        }
        // Example: if the WebView and the title are both absent, tech_article_content is checked
        // first, so id holds R.id.tech_article_content and only its package-qualified name appears
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
