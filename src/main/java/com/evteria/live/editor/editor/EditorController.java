/*
 * Shared hub handed to the editor panels and presenters. It holds the two panel callbacks, the
 * editing data and the player presenter, and builds a music model over the data and a preview
 * player that receives the controller itself. As an EventActionRegistry it also routes integer
 * event codes to registered actions, and EditorFragment uses this through its register and
 * dispatch calls.
 */
package com.evteria.live.editor.editor;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.evteria.live.editor.EditorData;
import com.evteria.live.editor.editor.view.EditorClipPanel;
import com.evteria.live.editor.recorder.view.RecordFilterPanel;
import com.evteria.live.event.EventActionRegistry;
import com.evteria.live.video.widget.VideoPlayerPresenter;

public class EditorController extends EventActionRegistry {
    /**
     * 录屏Host
     */
    @NonNull
    public RecordFilterPanel.FilterPanelHost recorderHost;

    /**
     * 编辑Host
     */
    @NonNull
    public EditorClipPanel.ClipPanelCallback editorHost;

    /**
     * 编辑过程中的所有信息
     */
    @NonNull
    public EditorData editorData;

    @NonNull
    public VideoPlayerPresenter playerPresenter;

    /**
     * Music settings of editorData and the preview player, used by the music panel.
     */
    @NonNull
    public EditorMusicModel musicModel;

    @NonNull
    public EditorPreviewPlayer previewPlayer;

    public EditorController(@NonNull RecordFilterPanel.FilterPanelHost recorderHost,
                            @NonNull EditorClipPanel.ClipPanelCallback editorHost,
                            @NonNull EditorData editorData,
                            VideoPlayerPresenter presenter) {
        this.recorderHost = recorderHost;
        this.editorHost = editorHost;
        this.editorData = editorData;
        this.playerPresenter = presenter;
        this.musicModel = new EditorMusicModel(editorData);
        // Created last and given this controller, so every field above is already assigned when
        // its constructor runs.
        this.previewPlayer = new EditorPreviewPlayer(this);
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Nullable
    @Override
    protected String createTag() {
        return "EditorComponentController";
    }
}
